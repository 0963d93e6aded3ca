/*
 * Shows the company of the logged-in account. initData takes the store id from
 * Constant.accountResult and asks CompanyPresenter for the details, the certificate list and page
 * 1 of the team members. Each presenter callback fills its own part: details go into the two text
 * views, certificates replace the backing list of a horizontal list, and member pages go to a
 * PageLoader whose load callback requests later pages for the same store. The consult button sends
 * updConsultNum for that store.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.CertificateListBean;
import app.yzb.com.yzb_jucaidao.bean.CompanyDetailBean;
import app.yzb.com.yzb_jucaidao.bean.TeamMemberListResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.presenter.CompanyPresenter;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;
import app.yzb.com.yzb_jucaidao.view.CompanyView;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.PageLoader;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司主页 of the logged-in user's company: details, certificates, team members (paged); "咨询"
 * counts a consultation.
 */
public class CompanyActivity extends SimpleMvpActivity<CompanyView, CompanyPresenter> implements CompanyView {
    TextView tv_name;
    TextView tv_desc;
    RecyclerView rv_certificate;
    SmartRefreshLayout refresh;
    RecyclerView rv_list;
    /**
     * Set in initData and read later by the page loader and by the consult click, so both depend
     * on initData having run first.
     */
    private String storeId;
    /**
     * These lists are shared with their adapters and are changed in place, so notifyDataSetChanged
     * shows the new contents.
     */
    private List<CertificateListBean.DataBean> certificates = new ArrayList<>();
    private List<TeamMemberListResult.RecordsBean> members = new ArrayList<>();
    private SingleReAdpt<CertificateListBean.DataBean> certificateAdapter;
    private SingleReAdpt<TeamMemberListResult.RecordsBean> memberAdapter;
    private PageLoader<TeamMemberListResult.RecordsBean> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used straight after super.onCreate, so they must be bound by the
        // time it returns. Certificates scroll horizontally.
        rv_certificate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        certificateAdapter = new SingleReAdpt<CertificateListBean.DataBean>(this, certificates, R.layout.item_list_row) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, CertificateListBean.DataBean item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
                GlideUtils.load(CompanyActivity.this, item.getUrl(), holder.getView(R.id.iv_img), 0, 0);
            }
        };
        rv_certificate.setAdapter(certificateAdapter);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new SingleReAdpt<TeamMemberListResult.RecordsBean>(this, members, R.layout.item_list_row) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, TeamMemberListResult.RecordsBean item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getRealName());
                ((TextView) holder.getView(R.id.tv_desc)).setText(item.getPost());
                GlideUtils.load(CompanyActivity.this, item.getHeadUrl(), holder.getView(R.id.iv_img), 0, 0);
            }
        };
        rv_list.setAdapter(memberAdapter);
        // No empty-state view is passed here (null). The load callback turns a page number into a
        // request for that page of this store's members.
        pages = new PageLoader<TeamMemberListResult.RecordsBean>(refresh, members, memberAdapter, null) {
            @Override
            public void load(int pageNo) {
                presenter.getTeamMemberList(pageNo, storeId);
            }
        };
    }

    @Override
    public void initData() {
        storeId = Constant.accountResult.getData().getStore().getId();
        presenter.companyDetail(storeId);
        presenter.getCertificateList(storeId);
        // Page 1 is requested directly rather than through the loader. Its reply still reaches
        // pages.show through getTeamMemberSuccuss.
        presenter.getTeamMemberList(1, storeId);
    }

    public void onViewClicked(View view) {
        // The view is not checked, because tv_consult is the only view routed here. Each tap asks
        // to count one consultation for the store.
        presenter.updConsultNum(storeId);
    }

    @Override
    public void getDetailsSuccuss(CompanyDetailBean bean) {
        tv_name.setText(bean.getData().getName());
        // Builds three lines: address, introduction, then "咨询 " with the count. For example,
        // address A, introduction B and count 5 give "A\nB\n咨询 5".
        tv_desc.setText(bean.getData().getAddress() + "\n" + bean.getData().getIntroduction() + "\n咨询 " + bean.getData().getConsultNum());
    }

    @Override
    public void getCertificateListSuccuss(CertificateListBean bean) {
        // Clearing and then adding everything replaces the contents while keeping the same list
        // object the adapter reads.
        certificates.clear();
        certificates.addAll(bean.getData());
        certificateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTeamMemberSuccuss(TeamMemberListResult bean) {
        // Only the page's records are passed on. The loader gets no page number from this reply.
        pages.show(bean.getData().getRecords());
    }

    @Override
    public void getTeamMemberFail(String code) {
        pages.fail(code);
    }

    @Override
    public CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_company;
    }
}
