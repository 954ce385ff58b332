/*
 * Binds the activity's views. The constructor looks up each required view by id under the source
 * view (the window's decor view by default), stores the typed ones in the activity's fields, and
 * gives the five clickable views debouncing listeners that all forward to onViewClicked. Back,
 * search and open vip have no field on the activity and are held only here. unbind reverses this:
 * it nulls the activity's fields, detaches each listener, and throws if called a second time.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.FocusKeepRecyclerView;
import com.belvoza.taozhischool.view.IconTextHView;
import com.belvoza.taozhischool.view.TurnNextRecyclerView;

public class CategoryDetailActivity_ViewBinding implements Unbinder {
    private CategoryDetailActivity target;

    /**
     * These references are kept so that unbind can detach the listeners, including from views the
     * activity holds no field for.
     */
    private View itvGradeView;
    private View itvLoginView;
    private View itvBackView;
    private View itvSearchView;
    private View itvOpenVipView;

    public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
        // Binding against the decor view lets every id in the activity's content be found.
        this(target, target.getWindow().getDecorView());
    }

    public CategoryDetailActivity_ViewBinding(final CategoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", FocusKeepRecyclerView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", TurnNextRecyclerView.class);
        // This id is both a field and a click target, so it is looked up once, cast, and then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.itv_grade, "field 'itvGrade' and method 'onViewClicked'");
        target.itvGrade = Utils.castView(view, R.id.itv_grade, "field 'itvGrade'", IconTextHView.class);
        itvGradeView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been cleared on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_login, "field 'itvLogin' and method 'onViewClicked'");
        target.itvLogin = Utils.castView(view, R.id.itv_login, "field 'itvLogin'", IconTextHView.class);
        itvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        // Back, search and open vip are bound only for their clicks, so they go straight to a
        // listener with no cast.
        view = Utils.findRequiredView(source, R.id.itv_back, "method 'onViewClicked'");
        itvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_search, "method 'onViewClicked'");
        itvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_open_vip, "method 'onViewClicked'");
        itvOpenVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CategoryDetailActivity target = this.target;
        // Clearing target first makes any later call throw here, so the bindings are torn down at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCategory = null;
        target.rvIndicator = null;
        target.rvContent = null;
        target.itvGrade = null;
        target.itvLogin = null;
        target.ivEmpty = null;

        // Removing each listener drops the views' references to the activity, since every listener
        // captures target.
        itvGradeView.setOnClickListener(null);
        itvGradeView = null;
        itvLoginView.setOnClickListener(null);
        itvLoginView = null;
        itvBackView.setOnClickListener(null);
        itvBackView = null;
        itvSearchView.setOnClickListener(null);
        itvSearchView = null;
        itvOpenVipView.setOnClickListener(null);
        itvOpenVipView = null;
    }
}
