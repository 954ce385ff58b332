/*
 * Lets the user pick one entry in each of three linked lists (xd, nj, cb) shown as grids, and
 * collects the combined names and codes in a ChoiceGradeBean. The xd entries and their nj sublists
 * are built in code by loadData, and the two cb entries are built in initView. Each list has a
 * selection index field, and its adapter reads that index while binding to choose the selected
 * background. Choosing an xd entry reloads the nj list and resets both nj and cb to their first
 * entries. Completing checks the three codes, stores the bean on the App instance, then either
 * opens MainActivity or posts GradeChangeEvent before finishing.
 */
package com.belvoza.taozhischool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.GradeBean;
import com.belvoza.taozhischool.bean.GradeBean.Grade;
import com.belvoza.taozhischool.bean.GradeBean.Grade.BookType;
import com.belvoza.taozhischool.event.GradeChangeEvent;
import com.belvoza.taozhischool.util.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GradeActivity extends BaseActivity {
    @BindView(R.id.rv_xd)
    RecyclerView rvXd;
    @BindView(R.id.rv_nj)
    RecyclerView rvNj;
    @BindView(R.id.rv_cb)
    RecyclerView rvCb;
    @BindView(R.id.ll_nj)
    LinearLayout llNj;
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    @BindView(R.id.itv_back)
    LinearLayout itvBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;



    private List<GradeBean> xdBeans;
    private XdAdapter xdAdapter;
    private List<Grade> njBeans;
    private NjAdapter njAdapter;
    private List<BookType> cbBeans;
    private CbAdapter cbAdapter;
    /**
     * True when started from the welcome flow. In that case the back control is hidden, back
     * presses are ignored, and completing opens MainActivity instead of posting an event.
     */
    private boolean isWelcomeIn;

    /**
     * Selected indexes into xdBeans, njBeans and cbBeans. The value -1 means nothing is chosen
     * yet, so the first choiceXNC or choiceXd call always counts as a change.
     */
    private int xdPos=-1,njPos=-1,cbPos=-1;

    /**
     * Collects the names and codes being chosen. In init it is replaced by the App's stored choice
     * unless the screen was entered from welcome. If it carries a non-null xd name, loadData
     * restores that selection instead of picking defaults.
     */
    private ChoiceGradeBean choiceGradeBean=new ChoiceGradeBean();

    /**
     * The flag travels as the isWelcomeIn extra, which init reads back with false as the default.
     */
    public static void startActivity(Context context, boolean isWelcomeIn) {
        context.startActivity(new Intent(context, GradeActivity.class).putExtra("isWelcomeIn",isWelcomeIn));
    }
    @Override
    protected int setLayoutResID() {
        return R.layout.activity_grade;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        isWelcomeIn=getIntent().getBooleanExtra("isWelcomeIn",false);
        if (isWelcomeIn)itvBack.setVisibility(View.GONE);
        else choiceGradeBean = App.getInstance().getChoiceGradeBean();
        // initView must run first, because it creates the lists and adapters that loadData fills
        // and notifies.
        initView();
        loadData();
    }



    /**
     * Change animations are turned off on all three lists. The highlight is moved by rebinding
     * whole ranges, and this lets those rebinds redraw without the default cross-fade.
     */
    private void initView() {
        ((SimpleItemAnimator)rvCb.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)rvNj.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)rvXd.getItemAnimator()).setSupportsChangeAnimations(false);
        //学段
        xdBeans = new ArrayList<>();
        xdAdapter=new XdAdapter(this,R.layout.item_grade,xdBeans);
        rvXd.setLayoutManager(new GridLayoutManager(this,3));
        rvXd.setAdapter(xdAdapter);
        xdAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
               choiceXd(position);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        //年级
        njBeans = new ArrayList<>();
        njAdapter=new NjAdapter(this,R.layout.item_grade,njBeans);
        rvNj.setLayoutManager(new GridLayoutManager(this,6));
        rvNj.setAdapter(njAdapter);
        njAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Only a different position is handled. The whole range is notified so that both
                // the previously highlighted item and the new one rebind, and then the chosen
                // grade's name and code are copied into the bean.
                if (njPos!=position){
                    njPos=position;
                    njAdapter.notifyItemRangeChanged(0,njBeans.size());
                    choiceGradeBean.setNjName(njBeans.get(njPos).getGradeName());
                    choiceGradeBean.setNjCode(njBeans.get(njPos).getGradeCode());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        //册别
        cbBeans = new ArrayList<>();
        // The cb list has exactly two fixed entries and is never reloaded, so cb indexes stay
        // valid when the xd choice changes.
        cbBeans.add(new BookType(1,"1001","上册"));
        cbBeans.add(new BookType(2,"1002","下册"));
        cbAdapter=new CbAdapter(this,R.layout.item_grade,cbBeans);
        rvCb.setLayoutManager(new GridLayoutManager(this,2));
        rvCb.setAdapter(cbAdapter);
        cbAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                if (cbPos!=position){
                    cbPos=position;
                    cbAdapter.notifyItemRangeChanged(0,cbBeans.size());
                    choiceGradeBean.setCbName(cbBeans.get(cbPos).getJdName());
                    choiceGradeBean.setCbCode(cbBeans.get(cbPos).getJdCode());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The complete button's text turns white while it has focus and returns to #929FEA
        // otherwise, which gives it a visible focus state.
        tvComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    tvComplete.setTextColor(Color.WHITE);
                }else {
                    tvComplete.setTextColor(Color.parseColor("#929FEA"));
                }
            }
        });

    }
    /**
     * Rebuilds the xd list with its nj sublists, then restores the saved choice or, with none
     * saved, selects the first xd entry. The saved choice is matched by code rather than by index,
     * so it maps back to the current positions.
     */
    private void loadData() {
        xdBeans.clear();

        //小学
        List<Grade> grades1=new ArrayList<>();
        grades1.add(new Grade(1,"1001","一年级"));
        grades1.add(new Grade(2,"1002","二年级"));
        grades1.add(new Grade(3,"1003","三年级"));
        grades1.add(new Grade(4,"1004","四年级"));
        grades1.add(new Grade(5,"1005","五年级"));
        grades1.add(new Grade(6,"1006","六年级"));
        xdBeans.add(new GradeBean(1,"1001","小学",grades1));
        //初中
        List<Grade> grades2=new ArrayList<>();
        grades2.add(new Grade(18,"1018","七年级"));
        grades2.add(new Grade(19,"1019","八年级"));
        grades2.add(new Grade(20,"1020","九年级"));
        xdBeans.add(new GradeBean(2,"1002","初中",grades2));
        //高中
        List<Grade> grades3=new ArrayList<>();
        grades3.add(new Grade(65,"gao_1","高一"));
        grades3.add(new Grade(66,"gao_2","高二"));
        grades3.add(new Grade(67,"gao_3","高三"));
        xdBeans.add(new GradeBean(3,"1003","高中",grades3));

        xdAdapter.notifyDataSetChanged();

        if (choiceGradeBean.getXdName()!=null){
            // Each lookup falls back to index 0 for an unknown code. For example, a saved nj code
            // that is absent from the matched xd entry's grades selects that entry's first grade.
            int xdPos = getXdPos(choiceGradeBean.getXdCode());
            int njPos = getNjPos(xdPos, choiceGradeBean.getNjCode());
            int cbPos = getCbPos(choiceGradeBean.getCbCode());
            choiceXNC(xdPos,njPos,cbPos);
        }else {
            choiceXd(0);
        }
    }

    //选中学段、年级、册别
    //xdPos 学段位置
    //njPos 年级位置
    //cbPos 册别位置

    private void choiceXNC(int xdPos,int njPos,int cbPos){
        // Applies a restored selection without writing to the bean. A new xd index reloads njBeans
        // from that entry's grades and takes the given nj index, while the same xd index only
        // moves the nj highlight. Because this.xdPos starts at -1, the first call always takes the
        // reload branch.
        if (this.xdPos!=xdPos){
            this.xdPos=xdPos;
            xdAdapter.notifyItemRangeChanged(0,xdBeans.size());
            this.njPos=njPos;
            njBeans.clear();
            njBeans.addAll(xdBeans.get(this.xdPos).getGrades());
            njAdapter.notifyDataSetChanged();
        }else {
            if (this.njPos!=njPos){
                this.njPos=njPos;
                njAdapter.notifyDataSetChanged();
            }
        }
        if (this.cbPos!=cbPos){
            this.cbPos=cbPos;
            cbAdapter.notifyDataSetChanged();
        }

        // Index 2 is the third xd entry built in loadData, and for it the cb header and list are
        // hidden. For example, restoring xd code 1003 yields index 2 and hides them. choiceXd
        // applies the same rule.
        if(this.xdPos==2){
            llCb.setVisibility(View.GONE);
            rvCb.setVisibility(View.GONE);
        }else {
            llCb.setVisibility(View.VISIBLE);
            rvCb.setVisibility(View.VISIBLE);
        }
    }

    //选中学段
    //xdPos 学段位置

    private void choiceXd(int xdPos){
        // Re-selecting the current xd entry returns early, so the nj and cb choices are kept. A
        // new entry updates the highlight and the cb visibility, and then loadNj resets everything
        // below it.
        if (this.xdPos==xdPos)return;
        this.xdPos=xdPos;
        xdAdapter.notifyItemRangeChanged(0,xdBeans.size());
        if(this.xdPos==2){
            llCb.setVisibility(View.GONE);
            rvCb.setVisibility(View.GONE);
        }else {
            llCb.setVisibility(View.VISIBLE);
            rvCb.setVisibility(View.VISIBLE);
        }
        loadNj(xdPos);
    }

    //加载年级
    //xdPos 学段位置
    private void loadNj(int xdPos){
        // Moves nj to the first grade of the chosen xd entry and writes the xd and nj names and
        // codes into the bean. loadCb then resets cb to index 0. The get(0) call needs a non-empty
        // sublist, and every xd entry built in loadData has one.
        njPos=0;
        njBeans.clear();
        GradeBean xdBean = xdBeans.get(xdPos);
        choiceGradeBean.setXdName(xdBean.getXdName());
        choiceGradeBean.setXdCode(xdBean.getXdCode());
        njBeans.addAll(xdBean.getGrades());
        choiceGradeBean.setNjName(njBeans.get(0).getGradeName());
        choiceGradeBean.setNjCode(njBeans.get(0).getGradeCode());
        njAdapter.notifyDataSetChanged();
        loadCb();
    }

    /**
     * The cb name and code are written even when the cb section is hidden, so the cb check in
     * submit still passes for the third xd entry.
     */
    private void loadCb(){
        cbPos=0;
        cbAdapter.notifyDataSetChanged();
        choiceGradeBean.setCbName(cbBeans.get(cbPos).getJdName());
        choiceGradeBean.setCbCode(cbBeans.get(cbPos).getJdCode());
    }


    @OnClick({R.id.itv_back, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                finish();
                break;
            case R.id.tv_complete:
                submit();
                break;
        }
    }

    private void submit(){
        // All three codes must be set. The first missing one is reported with a toast, and nothing
        // is saved.
        if (choiceGradeBean.getXdCode()==null){
            ToastUtil.showMessage("学段未选择");
            return;
        }
        if (choiceGradeBean.getNjCode()==null){
            ToastUtil.showMessage("年级未选择");
            return;
        }
        if (choiceGradeBean.getCbCode()==null){
            ToastUtil.showMessage("册别未选择");
            return;
        }
        // The choice is stored on the App instance before navigating. From welcome, MainActivity
        // is opened; otherwise GradeChangeEvent is posted. In both cases this screen finishes.
        App.getInstance().setChoiceGradeBean(choiceGradeBean);
        if (isWelcomeIn){
            startActivity(MainActivity.class);
        }else {
            EventBus.getDefault().post(new GradeChangeEvent());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // From the welcome flow, back presses are swallowed, so the only way off this screen is a
        // successful submit.
        if (isWelcomeIn){
            return;
        }
        super.onBackPressed();
    }

    //获取学段位置
    private int getXdPos(String xdCode){
        // Linear search by code. It returns 0, the first xd entry, when nothing matches.
        for (int i=0;i<xdBeans.size();i++){
            GradeBean gradeBean = xdBeans.get(i);
            if (xdCode.equals(gradeBean.getXdCode())){
                return i;
            }
        }
        return 0;
    }

    //获取年级位置
    private int getNjPos(int xdPos,String njCode){
        // When njBeans is empty, as on first load, it is filled from the given xd entry so that
        // the search runs over that entry's grades. It returns 0 when no code matches.
        if (njBeans.isEmpty())njBeans.addAll(xdBeans.get(xdPos).getGrades());
        for (int i=0;i<njBeans.size();i++){
            GradeBean.Grade grade = njBeans.get(i);
            if (njCode.equals(grade.getGradeCode())){
                return i;
            }
        }
        return 0;
    }

    //获取册别位置
    private int getCbPos(String cbCode){
        // Returns 0, the first cb entry, when no code matches.
        for (int i=0;i<cbBeans.size();i++){
            BookType bookType = cbBeans.get(i);
            if (cbCode.equals(bookType.getJdCode())){
                return i;
            }
        }
        return 0;
    }

    public class XdAdapter extends CommonAdapter<GradeBean>{

        public XdAdapter(Context context, int layoutId, List<GradeBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, GradeBean bean, int position) {
            holder.setText(R.id.tv_name,bean.getXdName());
            // The highlight is decided from xdPos at bind time, which is why selection changes
            // notify the full range rather than a single item.
            holder.setBackgroundRes(R.id.tv_name,position==xdPos?R.drawable.grade_item_sel_bg300:R.drawable.grade_item_bg300);
        }
    }
    public class  NjAdapter extends CommonAdapter<Grade>{

        public NjAdapter(Context context, int layoutId, List<Grade> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, Grade grade, int position) {
            holder.setText(R.id.tv_name,grade.getGradeName());
            // The selected background follows njPos in the same way.
            holder.setBackgroundRes(R.id.tv_name,position==njPos?R.drawable.grade_item_sel_bg200:R.drawable.grade_item_bg200);
        }
    }
    public class CbAdapter extends CommonAdapter<BookType>{

        public CbAdapter(Context context, int layoutId, List<BookType> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, BookType bookType, int position) {
            holder.setText(R.id.tv_name,bookType.getJdName());
            // The selected background follows cbPos in the same way.
            holder.setBackgroundRes(R.id.tv_name,position==cbPos?R.drawable.grade_item_sel_bg:R.drawable.grade_item_bg500);
        }
    }

}
