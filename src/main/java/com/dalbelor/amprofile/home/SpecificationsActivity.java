/*
 * Shows one spec passed in the intent and its tips pages, then lets the user pick an album photo.
 * The pick is copied into the app's files, its path kept in mPhotoPath, and sent as Base64 to the
 * photo service; the answer comes back on OkHttp's thread and is handled on the UI thread, where
 * code 200 opens MakingActivity with the spec, the result and the path, and anything else shows
 * the service's error text.
 */
package com.dalbelor.amprofile.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.model.TabContentBean;
import com.google.gson.Gson;
import com.dalbelor.amprofile.AppImpl;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.adapter.MyPagerAdapter;
import com.dalbelor.amprofile.base.BaseToolbarActivity;
import com.dalbelor.amprofile.bean.MakingJsonBean;
import com.dalbelor.amprofile.bean.MakingResponseModel;
import com.dalbelor.amprofile.util.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 规格详情: the spec and the shooting tips. A photo picked from the album is copied to a file,
 * checked by the photo service and, when it passes, opened in MakingActivity.
 */
public class SpecificationsActivity extends BaseToolbarActivity {

    private static final String SPECIFICATION = "specifications";
    private static final int REQUEST_PICK = 1;
    private static final int[] TIPS = {R.mipmap.tips_1, R.mipmap.tips_2, R.mipmap.tips_3, R.mipmap.tips_4, R.mipmap.tips_5};
    /**
     * Read back with getSerializableExtra in initData, which BaseActivity runs before initView, so
     * initView can use it.
     */
    private TabContentBean mBean;
    /**
     * Set before each check and read again in the response callback, so a later pick replaces it.
     */
    private String mPhotoPath;

    public static void start(Activity activity, TabContentBean bean) {
        Intent intent = new Intent(activity, SpecificationsActivity.class);
        intent.putExtra(SPECIFICATION, bean);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mBean = (TabContentBean) getIntent().getSerializableExtra(SPECIFICATION);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_specifications;
    }

    @Override
    protected String toolbarTitle() {
        return mBean.getName();
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tvSpecSize)).setText(mBean.getDes());
        ViewPager tipsPager = findViewById(R.id.tipsPager);
        tipsPager.setAdapter(new MyPagerAdapter(new ArrayList<>(), TIPS, this));
        findViewById(R.id.btnPick).setOnClickListener(view ->
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or an answer without a URI does nothing.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // Only the copy can throw IOException here; checkPhoto sends asynchronously and
                // reports failure in its callback.
                mPhotoPath = copyToFile(data.getData());
                checkPhoto();
            } catch (IOException e) {
                showToast("图片读取失败");
            }
        }
    }

    /**
     * MakingActivity reads the photo by path, so the picked picture is copied to the app's files.
     */
    private String copyToFile(Uri uri) throws IOException {
        // The time-stamped name gives each pick its own file, and earlier copies stay in place.
        File file = new File(getFilesDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        // Both streams close when the block ends, also when a read or write fails.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Posts the photo to cut_check_pic as MakingActivity.getFairImage does; code 200 opens the
     * editor with the result, anything else shows the service's error.
     */
    private void checkPhoto() {
        showDialog();
        // imageToBase64 gives null when the file cannot be read.
        String json = new Gson().toJson(new MakingJsonBean(ImageUtil.imageToBase64(mPhotoPath), mBean.getSpecId(), AppImpl.APP_KEY_MAKING, 1, 0));
        Request request = new Request.Builder()
                .url("https://apicall.id-photo-verify.com/api/cut_check_pic")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        // enqueue runs the callbacks on OkHttp's thread, so every dialog and view call goes
        // through runOnUiThread.
        AppImpl.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure only hides the dialog; no message is shown.
                runOnUiThread(() -> hideDialog());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read and parsed here, off the main thread, because reading it may
                // still use the network.
                String body = response.body().string();
                MakingResponseModel model = GsonUtils.toObject(body, MakingResponseModel.class);
                runOnUiThread(() -> {
                    hideDialog();
                    if (model != null && model.getCode() == 200) {
                        MakingActivity.start(SpecificationsActivity.this, mBean, model.getResult(), mPhotoPath, false);
                    } else {
                        try {
                            // The error text comes from the body's "error" field; if the body is
                            // not JSON with that field, only a stack trace is printed.
                            showToast(new JSONObject(body).getString("error"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
