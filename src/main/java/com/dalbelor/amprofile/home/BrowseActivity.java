/*
 * Shows the processed photo and its print layout for one file, and saves both to the system
 * gallery for users who are logged in and VIP. Open it through startActivity; initData reads the
 * file name, key and two beans from the intent. requestPrintImg posts the name and key to the
 * server and loads the two returned image URLs into the views. The save button downloads each URL
 * on its own thread and passes the bitmap to the main-thread handler, which inserts it into
 * MediaStore. Once per screen, that handler also appends the result and spec beans to two JSON
 * lists in preferences, then closes the screen.
 */
package com.dalbelor.amprofile.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.TimeUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.TabContentBean;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalbelor.amprofile.AppImpl;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.UserManager;
import com.dalbelor.amprofile.base.BaseToolbarActivity;
import com.dalbelor.amprofile.bean.PrintImgBean;
import com.dalbelor.amprofile.bean.ResultBean;
import com.dalbelor.amprofile.login.WXLoginActivity;
import com.dalbelor.amprofile.util.ImageUtil;
import com.dalbelor.amprofile.vip.VipActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预览并保存证件照
 */
public class BrowseActivity extends BaseToolbarActivity {


    /**
     * Intent extra keys; startActivity writes each one and initData reads it back under the same
     * name.
     */
    private static final String FILE_NAME = "FILE_NAME";
    private static final String APP_KEY = "APP_KEY";
    private static final String SPECIFICATION = "specifications";
    private static final String CHECKBEAN ="CHECKBEAN" ;
    @BindView(R.id.ivPrintImg)
    ImageView ivPrintImg;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.ivTypography)
    ImageView ivTypography;
    private String mFileName;
    private String mAppKey;
    /**
     * Image URLs from the server reply; both stay null until requestPrintImg succeeds, and
     * mPrintImageUrl is also stored in the saved record.
     */
    private String mPrintImageUrl;
    private String mTypographyUrl;
    private TabContentBean mBean;
    private ResultBean mResultBean;
    /**
     * Both beans travel as extras under CHECKBEAN and SPECIFICATION, and initData reads them back
     * with getSerializableExtra under the same keys.
     */
    public static void startActivity(Activity activity, String fileName, String appKey,ResultBean resultBean,TabContentBean tabContentBean) {
        Intent intent = new Intent(activity, BrowseActivity.class);
        intent.putExtra(FILE_NAME, fileName);
        intent.putExtra(APP_KEY, appKey);
        intent.putExtra(CHECKBEAN, resultBean);
        intent.putExtra(SPECIFICATION, tabContentBean);
        activity.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        requestPrintImg();
        // Saving needs both login and VIP; otherwise the user is sent to the login or VIP screen
        // and nothing is downloaded. The two downloads run on separate threads, so their saves may
        // finish in either order.
        save.setOnClickListener(view -> {
            if (UserManager.getInstance().isLogin()) {
                if (UserManager.getInstance().isVip()) {
                    downloadAndSave(mPrintImageUrl);
                    downloadAndSave(mTypographyUrl);
                } else {
                    VipActivity.startActivity(this);
                }
            } else {
                WXLoginActivity.startActivity(this);
            }
        });
    }

    /**
     * Blocking download through the shared OkHttp client, so it must run off the main thread. Any
     * failure, such as a missing body, is caught and yields null, and so does an image
     * BitmapFactory cannot decode.
     */
    private Bitmap getPic(String url) {
        try {
            Request request = new Request.Builder().url(url).build();
            Call call = AppImpl.getInstance().getOkHttpClient().newCall(request);
            Response response = call.execute();
            InputStream inputStream = response.body().byteStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            response.close();

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }
    private void downloadAndSave(String url){
        // Each call starts its own thread and sends the bitmap, which may be null, to the handler
        // under code 100.
        new Thread(() -> {
            Bitmap pic = getPic(url);
            Message message = new Message();
            message.what = 100;
            message.obj = pic;
            handler.sendMessage(message);
        }).start();
    }

    /**
     * Created while the activity is constructed, so it binds to the main looper and
     * saveImageToSysAlbum runs on the main thread, where it can show toasts and call finish.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 100) {
                Bitmap bitmap = (Bitmap) msg.obj;
                saveImageToSysAlbum(bitmap);
            }
        }
    };

    /**
     * Set on the first successful save, so the two preference lists gain one entry per screen even
     * though one click saves two images.
     */
    boolean isSave = false;

    /**
     * 功能：保存bitmap到系统相册
     *
     * @param bmp 要保存的Bitmap对象
     */
    private void saveImageToSysAlbum(Bitmap bmp) {
        // The image is inserted only when ImageUtil.ExistSDCard is true and the bitmap is
        // non-null; a null bitmap from a failed download is dropped with no toast.
        if (ImageUtil.ExistSDCard()) {

            if (null != bmp) {
                try {
                    // The title is the current time in milliseconds and the description is empty;
                    // the returned string is not used.
                    MediaStore.Images.Media
                            .insertImage(getContentResolver(),
                                    bmp, System.currentTimeMillis()
                                            + "", "");
                    showToast("保存成功");
                    if (!isSave) {
                        isSave = true;
                        List<ResultBean> beans = new ArrayList<>();
                        // Read-modify-write of the stored list: an empty value starts a new list,
                        // and the new record goes after the old ones, so two stored entries become
                        // three.
                        String result = PreferencesRepository.getDefaultInstance().getString("SAVE_ORDER", "");
                        if (!TextUtils.isEmpty(result)) {
                            List<ResultBean> preBeans = new Gson().fromJson(result, new TypeToken<List<ResultBean>>() {
                            }.getType());
                            if (preBeans != null && preBeans.size() > 0) {
                                beans.addAll(preBeans);
                            }
                        }
                        // Changes the bean read from the intent, stamping the print-image URL and
                        // the current time before it is stored.
                        mResultBean.getCheck_result().setImgUrl(mPrintImageUrl);
                        mResultBean.getCheck_result().setSaveTime(TimeUtils.timeMillisToDate("" + System.currentTimeMillis()));
                        beans.add(mResultBean);
                        PreferencesRepository.getDefaultInstance().setString("SAVE_ORDER", new Gson().toJson(beans));

                        // Same append pattern for the spec bean, so SAVE_ORDER and TABBEAN are
                        // both extended in one pass.
                        List<TabContentBean> tabBeans = new ArrayList<>();
                        String tabResult = PreferencesRepository.getDefaultInstance().getString("TABBEAN", "");
                        if (!TextUtils.isEmpty(tabResult)) {
                            List<TabContentBean> preBeans = new Gson().fromJson(tabResult, new TypeToken<List<TabContentBean>>() {
                            }.getType());
                            if (preBeans != null && preBeans.size() > 0) {
                                tabBeans.addAll(preBeans);
                            }
                        }
                        tabBeans.add(mBean);
                        PreferencesRepository.getDefaultInstance().setString("TABBEAN", new Gson().toJson(tabBeans));

                    }
                    // Closes the screen after the first successful insert; an exception while
                    // inserting or storing skips finish and is only printed.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs whether or not anything was saved and asks for a media rescan of external storage:
        // KITKAT and later send a scan intent, older versions the mounted broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.parse("file://"
                    + Environment.getExternalStorageDirectory()));
            sendBroadcast(intent);
        } else
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://"
                            + Environment.getExternalStorageDirectory())));
    }


    @Override
    protected void initData() {
        super.initData();
        // Extras that are absent leave the matching fields null.
        if (getIntent() != null) {
            mFileName = getIntent().getStringExtra(FILE_NAME);
            mAppKey = getIntent().getStringExtra(APP_KEY);
            mResultBean = (ResultBean) getIntent().getSerializableExtra(CHECKBEAN);
            mBean = (TabContentBean) getIntent().getSerializableExtra(SPECIFICATION);
        }
    }

    public void requestPrintImg() {
        // The file name and key from the intent form the JSON body; the loading dialog shown here
        // is hidden on both failure and response.
        Print print = new Print(mFileName, mAppKey);
        String printJson = GsonUtils.fromObject(print);
        showDialog();
        okhttp3.RequestBody body = okhttp3.RequestBody.
                create(okhttp3.MediaType.parse("application/json; charset=utf-8"),
                        printJson);
        Request request = new Request.Builder().
                url("https://apicall.id-photo-verify.com/api/take_cut_pic_v2").post(body).build();
        Call call = AppImpl.getInstance().
                getOkHttpClient().newCall(request);
        // OkHttp runs these callbacks on a background thread, so dialog and view work is posted
        // with runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                runOnUiThread(() -> hideDialog());
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull Response response) {
                // readBody runs on the callback thread; a null result ends handling once the
                // dialog is hidden.
                String json = readBody(call, response, this);
                runOnUiThread(() -> {
                    hideDialog();

                    if (json != null) {
                        Log.i("json", json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Only checks that a data key exists: a reply without it throws
                            // JSONException, which is printed, and no toast appears.
                            jsonObject.getString("data");
                            PrintImgBean printImgBean = GsonUtils.toObject(json, PrintImgBean.class);

                            // The server's "error" text is shown only when data is null or
                            // both names are empty; a missing "error" key throws to the
                            // JSONException catch.
                            if (printImgBean.getData() == null || TextUtils.isEmpty(printImgBean.getData().getFile_name()) && TextUtils.isEmpty(printImgBean.getData().getFile_name_list())) {
                                String error = jsonObject.getString("error");
                                showToast(error);
                            } else {
                                mPrintImageUrl = printImgBean.getData().getFile_name();
                                mTypographyUrl = printImgBean.getData().getFile_name_list();
                                // Each image loads only when its URL is non-empty, so one view can
                                // stay blank while the other shows a picture.
                                if (!TextUtils.isEmpty(mPrintImageUrl)) {
                                    loadImg(printImgBean.getData().getFile_name(), ivPrintImg);
                                }
                                if (!TextUtils.isEmpty(mTypographyUrl)) {
                                    loadImg(printImgBean.getData().getFile_name_list(), ivTypography);
                                }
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
     * Glide ties the load to this activity's lifecycle.
     */
    private void loadImg(String imgUrl, ImageView imageView) {
        Glide.with(this).load(imgUrl).into(imageView);
    }

    @Override
    protected Toolbar.OnMenuItemClickListener toolbarMenuItemClickListener() {
        // Only the menu_make item is consumed, and it closes the screen; other items return false.
        return item -> {
            if (item.getItemId() == R.id.menu_make) {
                finish();
                return true;
            }
            return false;
        };
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_browse;
    }

    @Override
    protected int toolbarMenu() {
        return R.menu.make_menu;
    }

    @Override
    protected String toolbarTitle() {
        return "浏览";
    }

    /**
     * Its two fields form the JSON body that requestPrintImg sends.
     */
    class Print {
        String file_name;
        String app_key;

        public Print(String file_name, String app_key) {
            this.file_name = file_name;
            this.app_key = app_key;
        }
    }
}
