/*
 * Shows the category list from App's cache in a RecyclerView backed by a local list that the
 * adapter shares. init builds the adapter, wires its callback, registers with EventBus and copies
 * the current cache. Each CategoryGetEvent, delivered on the main thread, copies the cache again
 * and ignores the list the event carries. The EventBus registration is removed in onDestroyView.
 */
package com.belvoza.taozhischool.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.CategoryDetailActivity;
import com.belvoza.taozhischool.adapter.CategoryAdapter;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.event.CategoryGetEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private CategoryAdapter adapter;

    private List<CategoryBean> beans;


    public CategoryFragment() {

    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_category;
    }


    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // The adapter keeps this same list, so updateData changes it in place and notifies the
        // adapter instead of replacing it.
        beans = new ArrayList<>();
        adapter = new CategoryAdapter(getActivity(), R.layout.item_category, beans);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... doSth) {
                // With no arguments the callback scrolls to the top; otherwise it expects at least
                // two Integer arguments and passes them to CategoryDetailActivity.
                if (doSth.length < 1) {
                    list.smoothScrollToPosition(0);
                } else {
                    CategoryDetailActivity.startActivity(getContext(), (int) doSth[0], (int) doSth[1]);
                }
            }
        });

        // EventBus rejects a second registration of the same subscriber, so the unregister in
        // onDestroyView lets init register again when the view is recreated.
        EventBus.getDefault().register(this);

        updateData();
    }

    private void updateData() {
        // A null cache leaves the list as it is; a later CategoryGetEvent fills it.
        if (App.getInstance().getCateBeans() != null) {
            beans.clear();
            beans.addAll(App.getInstance().getCateBeans());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryGetEvent event) {
        updateData();
    }

    @Override
    public void moveTop() {
        list.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
