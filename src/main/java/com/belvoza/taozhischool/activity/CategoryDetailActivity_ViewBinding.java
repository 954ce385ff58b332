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

/**
 * Binds the activity's views to its fields, routes five clicks to onViewClicked, and undoes both
 * in unbind.
 */
public class CategoryDetailActivity_ViewBinding implements Unbinder {
    private CategoryDetailActivity target;

    /**
     * Each clickable view is kept so unbind can detach its listener.
     */
    private View view7f070091;
    private View view7f070094;
    private View view7f07008d;
    private View view7f070096;
    private View view7f070095;

    public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CategoryDetailActivity_ViewBinding(final CategoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type. The quoted text names the
        // field in that error.
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", FocusKeepRecyclerView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", TurnNextRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.itv_grade, "field 'itvGrade' and method 'onViewClicked'");
        target.itvGrade = Utils.castView(view, R.id.itv_grade, "field 'itvGrade'", IconTextHView.class);
        view7f070091 = view;
        // A debouncing listener ignores rapid repeat taps, so one burst triggers onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_login, "field 'itvLogin' and method 'onViewClicked'");
        target.itvLogin = Utils.castView(view, R.id.itv_login, "field 'itvLogin'", IconTextHView.class);
        view7f070094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        // These views have no field; only their click is wired.
        view = Utils.findRequiredView(source, R.id.itv_back, "method 'onViewClicked'");
        view7f07008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_search, "method 'onViewClicked'");
        view7f070096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_open_vip, "method 'onViewClicked'");
        view7f070095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CategoryDetailActivity target = this.target;
        // A second unbind throws, since the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCategory = null;
        target.rvIndicator = null;
        target.rvContent = null;
        target.itvGrade = null;
        target.itvLogin = null;
        target.ivEmpty = null;

        // Removing the listeners stops the views from holding the activity after unbind.
        view7f070091.setOnClickListener(null);
        view7f070091 = null;
        view7f070094.setOnClickListener(null);
        view7f070094 = null;
        view7f07008d.setOnClickListener(null);
        view7f07008d = null;
        view7f070096.setOnClickListener(null);
        view7f070096 = null;
        view7f070095.setOnClickListener(null);
        view7f070095 = null;
    }
}
