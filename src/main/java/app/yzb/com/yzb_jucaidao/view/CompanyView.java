/*
 * Callbacks that deliver a company's details, certificate list and team members. Only the
 * team-member request has a failure callback, and it receives a code string.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.CertificateListBean;
import app.yzb.com.yzb_jucaidao.bean.CompanyDetailBean;
import app.yzb.com.yzb_jucaidao.bean.TeamMemberListResult;

import com.base.library.mvp.view.IView;

public interface CompanyView extends IView {
    void getDetailsSuccuss(CompanyDetailBean bean);

    void getCertificateListSuccuss(CertificateListBean bean);

    void getTeamMemberSuccuss(TeamMemberListResult bean);

    void getTeamMemberFail(String code);
}
