/*
 * Shows the membership types read from the vip.json asset and keeps the chosen type's id and
 * price. The pay button passes them to Billing.pay. A successful payment sets the logged-in user's
 * VIP flag, saves that user as JSON in the preferences and closes the screen; a failed one only
 * shows a toast.
 */
package com.dalbelor.amprofile.vip;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.UserManager;
import com.dalbelor.amprofile.adapter.VIPItemAdapter;
import com.dalbelor.amprofile.base.BaseToolbarActivity;
import com.dalbelor.amprofile.bean.UserModel;
import com.dalbelor.amprofile.bean.VIPType;
import com.dalbelor.amprofile.stub.Billing;
import com.dalbelor.amprofile.util.JsonFileReader;

import java.util.List;

/**
 * 开通VIP: the membership types of assets/vip.json; a paid order makes the stored user VIP.
 */
public class VipActivity extends BaseToolbarActivity {

    /**
     * Id of the selected type. It starts as the first entry and changes through the adapter's
     * selection callback.
     */
    private String mTypeId;
    /**
     * Price of the selected type, kept in step with mTypeId so both are sent to Billing.pay
     * together.
     */
    private String mPrice;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VipActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_vip;
    }

    @Override
    protected String toolbarTitle() {
        return "开通VIP";
    }

    @Override
    protected void initView() {
        super.initView();
        // The type token is an anonymous subclass so the VIPType element type is kept. The file
        // must hold at least one entry, since index 0 is read right after.
        List<VIPType> types = GsonUtils.toList(JsonFileReader.getJson(this, "vip.json"), new TypeToken<List<VIPType>>() {
        });
        mTypeId = types.get(0).getId();
        mPrice = types.get(0).getPrice();
        VIPItemAdapter adapter = new VIPItemAdapter(types);
        // The adapter reports each tap; the fields change before the highlight moves, so the pay
        // button always sends the row shown as selected.
        adapter.setISelectValue((price, typeId, position) -> {
            mPrice = price;
            mTypeId = typeId;
            adapter.setPositionSelect(position);
        });
        RecyclerView recyclerView = findViewById(R.id.vipRecyclerView);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btnPay).setOnClickListener(view -> {
            if (Billing.pay(mTypeId, mPrice)) {
                UserModel user = UserManager.getInstance().getLoginData();
                user.setVip(true);
                // The whole user, with its VIP flag, replaces the stored JSON under this key.
                // Later reads of the key in this process see the new value.
                PreferencesRepository.getDefaultInstance().setString("PREFERENCE_USER_DATA", new Gson().toJson(user));
                showToast("开通成功");
                finish();
            } else {
                showToast("支付未完成");
            }
        });
    }
}
