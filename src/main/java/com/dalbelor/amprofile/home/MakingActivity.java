/*
 * Edits an ID photo: it loads the allowed background colours for a photo spec from a remote API,
 * previews the photo on the chosen background, and sends the photo off for a clothes swap or skin
 * smoothing at a level set by a slider. start packs the spec, an earlier result, the image path
 * and an edit flag into the Intent, and initView relies on the fields that initData reads back
 * from it. getImageBg's answer fills colorList and calls checkRB, which reveals the matching
 * colour buttons. cutClothes and getFairImage refill the shared mImgList and mFileList, and
 * mBgStatus picks which entry is shown and which file name the forward button passes on. commit
 * chains into getFairImage, and EventBus messages start either cutClothes or getFairImage.
 */
package com.dalbelor.amprofile.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.ScreenUtils;
import com.talrinex.common.widget.tab.TabLayout;
import com.talrinex.data.model.TabContentBean;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalbelor.amprofile.AppImpl;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.base.BaseActivity;
import com.dalbelor.amprofile.bean.CatChangeClothesBean;
import com.dalbelor.amprofile.bean.ColorChild;
import com.dalbelor.amprofile.bean.ColorModel;
import com.dalbelor.amprofile.bean.CutClothesResponse;
import com.dalbelor.amprofile.bean.FairLevel;
import com.dalbelor.amprofile.bean.MakingJsonBean;
import com.dalbelor.amprofile.bean.MakingResponseModel;
import com.dalbelor.amprofile.bean.ResultBean;
import com.dalbelor.amprofile.bean.SkinRequest;
import com.dalbelor.amprofile.event.MessageEvent;
import com.dalbelor.amprofile.util.ImageUtil;
import com.dalbelor.amprofile.util.Utils;
import com.dalbelor.amprofile.weight.NoScrollViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MakingActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start and initData; a key changed in one place but not the other
     * makes that extra read back as null or its default.
     */
    private static final String SPECIFICATION = "specifications";
    private static final String CHECKBEAN = "CHECKBEAN";
    private static final String IMGPATH = "IMGPATH";
    private static final String ISEDIT = "ISEDIT";
    @BindView(R.id.maxLevel)
    TextView maxLevel;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.clothesView)
    FrameLayout clothesView;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvSpaceName)
    TextView tvSpaceName;
    @BindView(R.id.btnSkin)
    View btnSkin;
    @BindView(R.id.skinView)
    FrameLayout skinView;
    /**
     * Tab titles; their count sets how many pages the adapter reports, and each index is passed to
     * ClothesFragment as its position.
     */
    private String[] mTitles = {"女装", "童装", "男装"};
    @BindView(R.id.rbBlue)
    RadioButton rbBlue;
    @BindView(R.id.rbWhite)
    RadioButton rbWhite;
    @BindView(R.id.rbRed)
    RadioButton rbRed;
    @BindView(R.id.rbBlack)
    RadioButton rbBlack;
    @BindView(R.id.rbBlueBlack)
    RadioButton rbBlueBlack;
    @BindView(R.id.rbClothes)
    RadioButton rbClothes;
    @BindView(R.id.rbReplaceBg)
    RadioButton rbReplaceBg;
    @BindView(R.id.rbSkinCare)
    RadioButton rbSkinCare;
    @BindView(R.id.rgMenu)
    RadioGroup rgMenu;
    @BindView(R.id.replaceView)
    FrameLayout replaceView;
    private TabContentBean mBean;
    /**
     * Stays null until getImageBg succeeds. A size of 1 means the spec has a single background,
     * and then index 0 is used instead of mBgStatus.
     */
    List<String> colorList = null;
    //背景索引
    private int mBgStatus;
    private ResultBean mResultBean;
    private String mImgPath;
    /**
     * Updated from the slider progress through Utils.div, and sent with every skin, clothes and
     * fair request.
     */
    private double fairLevel;
    private boolean isEdit;
    /**
     * Watermarked preview URLs, seeded from mResultBean in checkRB and replaced wholesale after
     * each successful cut or fair response.
     */
    private List<String> mImgList = new ArrayList<>();
    /**
     * File names from the last successful cut or fair response. While it is empty or null, the
     * forward button falls back to mResultBean's names.
     */
    private List<String> mFileList = new ArrayList<>();
    /**
     * Null until an EventBus message carries a template; sent as is in both the skin and the
     * clothes request bodies.
     */
    private String mTemplateName;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivForward)
    ImageView ivForward;
    /**
     * 展示Tab
     */
    @BindView(R.id.clothesTab)
    TabLayout mTab;

    /**
     * 展示ViewPager
     */
    @BindView(R.id.clothesPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.bottomView)
    LinearLayout bottomView;


    /**
     * The tab spec, the earlier result and the image path travel as extras, so the two beans must
     * be Serializable for putExtra and for the casts in initData.
     */
    public static void start(Activity activity, TabContentBean tabContentBean, ResultBean checkBean, String filePath, boolean isEdit) {
        Intent intent = new Intent(activity, MakingActivity.class);
        intent.putExtra(SPECIFICATION, tabContentBean);
        intent.putExtra(CHECKBEAN, checkBean);
        intent.putExtra(IMGPATH, filePath);
        intent.putExtra(ISEDIT, isEdit);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_making;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without an Intent, every field keeps its default: null beans, a null path and isEdit
        // false.
        if (null != getIntent()) {
            mBean = (TabContentBean) getIntent().getSerializableExtra(SPECIFICATION);
            mResultBean = (ResultBean) getIntent().getSerializableExtra(CHECKBEAN);
            mImgPath = getIntent().getStringExtra(IMGPATH);
            isEdit = getIntent().getBooleanExtra(ISEDIT, false);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and released in onDestroy. onMessageEvent is therefore only delivered
        // while this screen exists.
        EventBus.getDefault().register(this);
        // Exactly one of the three panels is visible at a time; btnSkin later reads skinView's
        // visibility to choose which request to send.
        rgMenu
                .setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.rbClothes:
                            replaceView.setVisibility(View.GONE);
                            skinView.setVisibility(View.GONE);
                            clothesView.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rbReplaceBg:
                            replaceView.setVisibility(View.VISIBLE);
                            skinView.setVisibility(View.GONE);
                            clothesView.setVisibility(View.GONE);
                            break;
                        case R.id.rbSkinCare:
                            replaceView.setVisibility(View.GONE);
                            skinView.setVisibility(View.VISIBLE);
                            clothesView.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                });
        // Each page is a ClothesFragment built from the spec id and the page index, and getCount
        // ties the number of pages to mTitles.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ClothesFragment.newInstance(mBean.getSpecId(), position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

        });

        mTab.setupWithViewPager(mViewPager);
        mTab.setIndicatorWidth(ScreenUtils.dp2px(10.0F));
        // Edit mode previews the local file; otherwise it previews the first watermarked URL of
        // the earlier result. Either way, loadImg only loads when mResultBean has a non-empty URL
        // list.
        if (isEdit) {
            loadImg(mImgPath);
        } else {
            if (mResultBean != null) {
                loadImg(mResultBean.getImg_wm_url_list().get(0));
            }
        }
        // The spec id is turned into a String for the URL path; the colour buttons and spec label
        // appear only after this answers.
        getImageBg(mBean.getSpecId() + "");

        maxLevel.setText("1级");
        // The label shows the raw progress followed by a suffix, while fairLevel keeps the value
        // derived from progress and 10.0 for the request beans.
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        maxLevel.setText(progress + "级");
                        fairLevel = Utils.div(progress, 10.0, 1);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );
        // Both branches base64-encode the original mImgPath, not a processed image, so each
        // request starts from the same source photo. A visible skin panel sends the skin request;
        // any other panel sends a clothes cut with the current template.
        btnSkin.setOnClickListener(v -> {
            if (skinView.getVisibility() == View.VISIBLE) {
                commit(new Gson().toJson(new SkinRequest(ImageUtil.imageToBase64(mImgPath), AppImpl.APP_KEY_SKIN, mBean.getSpecId(), mTemplateName, new FairLevel(fairLevel))));
            } else {
                cutClothes(new Gson().toJson(new CatChangeClothesBean(ImageUtil.imageToBase64(mImgPath), AppImpl.APP_KEY_TAILORING, mBean.getSpecId(), mTemplateName, new FairLevel(fairLevel))));
            }
        });
        ivBack.setOnClickListener(view -> finish());
        // Chooses what to open in BrowseActivity. Once a cut or fair result exists, it uses
        // mFileList with the tailoring key; otherwise it uses mResultBean's file names with the
        // making key. For example, with three colours and red chosen (mBgStatus 2), the third name
        // is passed; with a single colour, index 0 is always used.
        ivForward.setOnClickListener(view -> {
            String filename = "";
            String module = "";
            if (mFileList != null && mFileList.size() > 0) {
                if (colorList != null && colorList.size() == 1) {
                    filename = mFileList.get(0);
                } else {
                    filename = mFileList.get(mBgStatus);
                }
                module = AppImpl.APP_KEY_TAILORING;
            } else {
                if (colorList != null && colorList.size() == 1) {
                    filename = mResultBean.getFile_name().get(0);
                } else {
                    filename = mResultBean.getFile_name().get(mBgStatus);
                }
                module = AppImpl.APP_KEY_MAKING;
            }
            BrowseActivity.startActivity(this, filename, module, mResultBean, mBean);
        });
    }

    /**
     * The gate checks mResultBean's URL list, not filePath, so a valid path is still not shown
     * when the earlier result has no URLs.
     */
    private void loadImg(String filePath) {
        if (mResultBean != null && mResultBean.getImg_wm_url_list() != null && mResultBean.getImg_wm_url_list().size() > 0) {
            Glide.with(this).load(filePath).into(ivImg);
        }
    }

    /**
     * Appends the earlier result's URLs to mImgList and shows one button per known colour name, so
     * "blue" and "blue2" both reveal rbBlue and unknown names reveal nothing. A second call would
     * append the URLs again.
     */
    final void checkRB() {
        for (String img : mResultBean.getImg_wm_url_list()) {
            mImgList.add(img);
        }
        if (null != colorList) {
            for (int i = 0; i < colorList.size(); i++) {
                if (colorList.get(i).equals("blue2") || colorList.get(i).equals("blue")) {
                    rbBlue.setVisibility(View.VISIBLE);
                } else if (colorList.get(i).equals("red")) {
                    rbRed.setVisibility(View.VISIBLE);
                } else if (colorList.get(i).equals("white")) {
                    rbWhite.setVisibility(View.VISIBLE);
                } else if (colorList.get(i).equals("blue3")) {
                    rbBlueBlack.setVisibility(View.VISIBLE);
                } else if (colorList.get(i).equals("grey")) {
                    rbBlack.setVisibility(View.VISIBLE);
                }
            }
        }
        // Every case except blue checks the list length first; when the list is too short,
        // mBgStatus still changes but the preview keeps its current image.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbBlack:
                    mBgStatus = 4;
                    if (mImgList.size() > 4) {
                        loadImg(mImgList.get(4));
                    }
                    break;
                case R.id.rbBlue:
                    loadImg(mImgList.get(0));
                    mBgStatus = 0;
                    break;
                case R.id.rbBlueBlack:
                    mBgStatus = 3;
                    if (mImgList.size() > 3) {
                        loadImg(mImgList.get(3));
                    }
                    break;
                case R.id.rbRed:
                    mBgStatus = 2;
                    if (mImgList.size() > 2) {
                        loadImg(mImgList.get(2));
                    }
                    break;
                case R.id.rbWhite:
                    mBgStatus = 1;
                    if (mImgList.size() > 1) {
                        loadImg(mImgList.get(1));
                    }
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Posts the skin request. On code "200" it chains straight into getFairImage with type 1,
     * which hides the dialog shown here. The dialog stays up until that second call answers; any
     * other answer hides it at once.
     */
    public void commit(String json) {
        showDialog();
        RequestBody requestBody = FormBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url("https://apicall.id-photo-verify.com/api/sdk_cut_pic")
                .post(requestBody)
                .build();
        // OkHttp runs these callbacks off the main thread, so every dialog, toast and view change
        // is posted with runOnUiThread.
        AppImpl.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> hideDialog());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = readBody(call, response, this);
                runOnUiThread(() -> {
                    if (json != null) {
                        Log.i("json", json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String code = jsonObject.getString("code");
                            if ("200".equals(code)) {
                                // Passes the current slider level and type 1; getFairImage hides
                                // the dialog that was shown above once it answers.
                                getFairImage(mImgPath, fairLevel, 1);
                            } else {
                                hideDialog();
                                String message = jsonObject.getString("error");
                                showToastLong(message);
                            }
                        } catch (JSONException e) {
                            hideDialog();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Fetches the spec's details. On code "200" it builds colorList from the background entries in
     * server order, reveals the matching buttons through checkRB and writes the spec name and
     * pixel size into the label; any other code shows the server's "error" text.
     */
    public void getImageBg(String specId) {
        showDialog();
        Request request = new Request.Builder()
                .url("https://apicall.id-photo-verify.com/api/get_specs/" + specId)
                .get()
                .build();
        AppImpl.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> hideDialog());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = readBody(call, response, this);
                runOnUiThread(() -> {
                    hideLoading();
                    if (json != null) {
                        Log.i("json", json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String code = jsonObject.getString("code");
                            if ("200".equals(code)) {
                                ColorModel colorModel = GsonUtils.toObject(json, ColorModel.class);
                                if (null != colorModel) {
                                    // background_color holds a JSON array encoded as a string, so
                                    // it needs a second Gson parse into ColorChild objects.
                                    List<ColorChild> colorChildList = new Gson().fromJson(colorModel.getBackground_color(), new TypeToken<List<ColorChild>>() {
                                    }.getType());
                                    if (colorChildList != null) {
                                        colorList = new ArrayList<>();
                                        for (int i = 0; i < colorChildList.size(); i++) {
                                            colorList.add(colorChildList.get(i).getColor_name());
                                        }
                                        checkRB();
                                        tvSpaceName.setText(colorModel.getSpec_name() + "（" + colorModel.getWidth_px() + "x" + colorModel.getHeight_px() + "）px" + "\n该规格支持以下背景");
                                    }
                                }
                            } else {
                                String message = jsonObject.getString("error");
                                showToastLong(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Posts a clothes-change request. On code "200" with at least one watermarked URL, it replaces
     * the preview list and file names and reloads the preview; any other code shows the server's
     * "error" text.
     */
    public void cutClothes(String json) {
        showDialog();
        RequestBody requestBody = FormBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url("https://apicall.id-photo-verify.com/api/cut_change_clothes")
                .post(requestBody)
                .build();
        AppImpl.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> hideDialog());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = readBody(call, response, this);
                runOnUiThread(() -> {
                    hideDialog();
                    if (json != null) {
                        Log.i("json", json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String code = jsonObject.getString("code");
                            if ("200".equals(code)) {
                                CutClothesResponse cutClothesResponse = GsonUtils.toObject(json, CutClothesResponse.class);
                                if (cutClothesResponse.getWm_pic_url() != null && cutClothesResponse.getWm_pic_url().size() > 0) {
                                    mImgList.clear();
                                    mFileList.clear();
                                    // The old list is cleared and then replaced by the response's
                                    // own list object. If the response has no names, mFileList
                                    // becomes null, and the forward button's null check falls back
                                    // to mResultBean.
                                    mFileList = cutClothesResponse.getFinal_pic_name();
                                    for (String img : cutClothesResponse.getWm_pic_url()) {
                                        mImgList.add(img);
                                    }
                                    // Reopens the preview at the background the user last
                                    // picked, using the same index scheme as checkRB; a spec
                                    // with one colour has only index 0, as in the forward button.
                                    loadImg(mImgList.get(colorList != null && colorList.size() == 1 ? 0 : mBgStatus));
                                }
                            } else {
                                String message = jsonObject.getString("error");
                                showToastLong(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


    }

    /**
     * Delivered on the main thread. A no-clothes message requests the fair image directly;
     * otherwise the message's template is stored and a clothes cut is sent. A message with no
     * payload does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getNoClothes()) {
            getFairImage(mImgPath, fairLevel, 1);
        } else {
            if (messageEvent.getMessage() != null) {
                mTemplateName = messageEvent.getMessage().getTemplateName();
                cutClothes(new Gson().toJson(new CatChangeClothesBean(ImageUtil.imageToBase64(mImgPath), AppImpl.APP_KEY_TAILORING, mBean.getSpecId(), mTemplateName, new FairLevel(fairLevel))));
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking registration first means the unregister call is made only while this screen is
        // still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posts the photo with the spec id, the making key, type and level, without showing a dialog
     * of its own; it hides the dialog raised by its caller. Both callers pass type 1.
     */
    public void getFairImage(String filePath, double fairLevel, int type) {
        String json = new Gson().toJson(new MakingJsonBean(ImageUtil.imageToBase64(filePath), mBean.getSpecId(), AppImpl.APP_KEY_MAKING, type, fairLevel));
        RequestBody requestBody = FormBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url("https://apicall.id-photo-verify.com/api/cut_check_pic")
                .post(requestBody)
                .build();
        AppImpl.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> hideDialog());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = readBody(call, response, this);
                runOnUiThread(() -> {
                    hideDialog();
                    if (json != null) {
                        // An empty body returns early, after the dialog has already been hidden.
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The body is read twice: the Gson model supplies the code and result
                            // lists, and the raw JSONObject supplies the "error" text for
                            // failures.
                            MakingResponseModel makingResponseModel = GsonUtils.toObject(json, MakingResponseModel.class);
                            if (null != makingResponseModel) {
                                if (makingResponseModel.getCode() == 200) {
                                    if (makingResponseModel.getResult().getImg_wm_url_list() != null && makingResponseModel.getResult().getImg_wm_url_list().size() > 0) {
                                        mImgList.clear();
                                        mFileList.clear();
                                        mFileList = makingResponseModel.getResult().getFile_name_wm();
                                        for (String img : makingResponseModel.getResult().getImg_wm_url_list()) {
                                            mImgList.add(img);
                                        }
                                        // Uses the same index rule as the cut response and the
                                        // forward button, so the preview matches the background
                                        // the user last picked.
                                        loadImg(mImgList.get(colorList != null && colorList.size() == 1 ? 0 : mBgStatus));
                                    }
                                } else {
                                    // If "error" is missing, getString throws and the catch below
                                    // swallows it, so no toast appears.
                                    String message = jsonObject.getString("error");
                                    if (!TextUtils.isEmpty(message)) {
                                        showToastLong(message);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


    }
}
