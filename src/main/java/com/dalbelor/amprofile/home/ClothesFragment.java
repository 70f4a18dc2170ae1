/*
 * Shows one fixed set of clothing options in a list and sends the user's choice over EventBus.
 * newInstance stores a position in the arguments, onCreate reads it back, and initView fills the
 * adapter with the list that position selects. Picking an item highlights it and posts a
 * MessageEvent carrying that item; tapping the header clears the highlight and posts a
 * MessageEvent whose flag is true.
 */
package com.dalbelor.amprofile.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.adapter.ClothesAdapter;
import com.dalbelor.amprofile.base.BaseFragment;
import com.dalbelor.amprofile.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClothesFragment extends BaseFragment {

    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    private static final String ID = "id";
    private static final String POSITION = "POSITION";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int mId;
    private int mPosition;
    private ClothesAdapter mAdapter;
    /**
     * Built in code during initView; each entry holds three strings, the last an image URL.
     */
    List<ItemBean> womanList = new ArrayList<>();
    List<ItemBean> manList = new ArrayList<>();
    List<ItemBean> childList = new ArrayList<>();

    public static ClothesFragment newInstance(int id, int position) {
        Bundle args = new Bundle();
        args.putInt(ID, id);
        args.putInt(POSITION, position);
        ClothesFragment fragment = new ClothesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments both fields stay 0, so initView shows the first list.
        if (getArguments() != null) {
            mId = getArguments().getInt(ID);
            mPosition = getArguments().getInt(POSITION);
        }
    }


    @Override
    protected void initView() {
        super.initView();
        mAdapter = new ClothesAdapter();
        recyclerView.setAdapter(mAdapter);
        // The adapter holds the selection state: a row index after an item click, -1 after a
        // header click.
        mAdapter.setOnItemViewClickListener(new ClothesAdapter.IOnItemViewClickListener() {
            @Override
            public void onClick(int position, ItemBean itemBean) {
               mAdapter.setCurrentPosition(position);
                EventBus.getDefault().post(new MessageEvent(itemBean));
            }

            @Override
            public void onHeadClick() {
                mAdapter.setCurrentPosition(-1);
                EventBus.getDefault().post(new MessageEvent(true));
            }
        });
        // Each list is cleared before it is filled, so a repeated initView does not duplicate
        // entries; the women's list gets eight items, the men's seven and the children's five.
        womanList.clear();
        womanList.add(new ItemBean("正装01", "applet_girl1", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_girl1%403x.png"));
        womanList.add(new ItemBean("正装02", "applet_girl2", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_girl2%403x.png"));
        womanList.add(new ItemBean("正装03", "applet_girl3", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_girl3%403x.png"));
        womanList.add(new ItemBean("正装04", "applet_girl4", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_girl4%403x.png"));
        womanList.add(new ItemBean("正装05", "applet_girl5", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_girl5%403x.png"));
        womanList.add(new ItemBean("正装06", "applet_girl6", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_girl6%403x.png"));
        womanList.add(new ItemBean("正装07", "applet_girl7", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_girl7%403x.png"));
        womanList.add(new ItemBean("正装08", "applet_girl8", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_girl8%403x.png"));
        manList.clear();
        manList.add(new ItemBean("正装01", "applet_boy1", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_boy1%403x.png"));
        manList.add(new ItemBean("正装02", "applet_boy2", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_boy2%403x.png"));
        manList.add(new ItemBean("正装03", "applet_boy3", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_boy3%403x.png"));
        manList.add(new ItemBean("正装04", "applet_boy4", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_boy4%403x.png"));
        manList.add(new ItemBean("正装05", "applet_boy5", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_boy5%403x.png"));
        manList.add(new ItemBean("正装06", "applet_boy6", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_boy6%403x.png"));
        manList.add(new ItemBean("正装07", "applet_boy7", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_boy7%403x.png"));
        childList.clear();
        childList.add(new ItemBean("正装01", "applet_kid1", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_kid1%403x.png"));
        childList.add(new ItemBean("正装02", "applet_kid2", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_kid2%403x.png"));
        childList.add(new ItemBean("正装03", "applet_kid3", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_kid3%403x.png"));
        childList.add(new ItemBean("正装04", "applet_kid4", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_kid4%403x.png"));
        childList.add(new ItemBean("正装05", "applet_kid5", "https://leqi-public.oss-cn-shanghai.aliyuncs.com/wechat_applet/clothes/applet_kid5%403x.png"));
        // The position picks the list: 0 women, 1 children, 2 men; for example newInstance(id, 1)
        // shows the five kid items. Any other value sets no data on the adapter.
        switch (mPosition) {
            case 0:
                mAdapter.setDatas(womanList);
                // Each case swaps in the data and then redraws the whole list.
                mAdapter.notifyDataSetChanged();
                break;
            case 1:
                mAdapter.setDatas(childList);
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                mAdapter.setDatas(manList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
   @Override
    protected int bindLayout() {
        return R.layout.fragment_clothes;
    }
}
