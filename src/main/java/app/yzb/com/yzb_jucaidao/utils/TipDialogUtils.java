/*
 * Builds a tip dialog in steps: the setters store texts, flags and listeners on this builder, and
 * show() wraps them in a NiceDialog using tip_dialog_layout at 80% of the screen width. The
 * convert listener reads the builder's fields when the dialog's view is inflated, not when show()
 * is called, and fills the title, the text and both button rows from them. Each button hands the
 * dialog to its listener, or just dismisses it when no listener is set.
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;
import app.yzb.com.yzb_jucaidao.widget.NiceDialog;
import app.yzb.com.yzb_jucaidao.widget.ViewConvertListener;
import app.yzb.com.yzb_jucaidao.widget.ViewHolder;

/**
 * A tip dialog (tip_dialog_layout): a title, a text and either two choice buttons (the default,
 * tipDialogListen) or one bottom button (setShowBottom(true), setShowChoiceBtn(false), bottomCheckListen).
 */
public class TipDialogUtils {
    public interface tipDialogListen {
        void btnLeft(BaseNiceDialog dialog);

        void btnRight(BaseNiceDialog dialog);
    }

    public interface bottomCheckListen {
        void bottomListen(BaseNiceDialog dialog);
    }

    /**
     * Fragment manager that show() displays the dialog through.
     */
    private final FragmentManager manager;
    private String title;
    private boolean showTitle;
    private String contest;
    /**
     * These default captions for the two choice buttons and the bottom button are used unless the
     * matching setter replaces them.
     */
    private String leftContest = "取消";
    private String rightContest = "确定";
    private String bottomtest = "确定";
    /**
     * The two button-row flags are independent. By default the choice row shows and the bottom row
     * is hidden; both true shows both rows, and both false shows no button at all.
     */
    private boolean showBottom;
    private boolean showChoiceBtn = true;
    /**
     * When set, this listener owns dismissal: the two choice buttons no longer close the dialog,
     * so it must call dismiss() on the dialog it receives.
     */
    private tipDialogListen tipListen;
    /**
     * The bottom button follows the same rule: with a listener set, only that listener can close
     * the dialog from that button.
     */
    private bottomCheckListen bottomListen;

    private TipDialogUtils(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Each call returns a fresh builder, so settings never carry over from one dialog to the next.
     */
    public static TipDialogUtils init(Context context, FragmentManager manager) {
        return new TipDialogUtils(manager);
    }

    /**
     * With showTitle false the title view is GONE, whatever text is given.
     */
    public TipDialogUtils setTitle(String title, boolean showTitle) {
        this.title = title;
        this.showTitle = showTitle;
        return this;
    }

    public TipDialogUtils setContest(String contest) {
        this.contest = contest;
        return this;
    }

    public TipDialogUtils setLeftContest(String leftContest) {
        this.leftContest = leftContest;
        return this;
    }

    public TipDialogUtils setRightContest(String rightContest) {
        this.rightContest = rightContest;
        return this;
    }

    public TipDialogUtils setBottomtest(String bottomtest) {
        this.bottomtest = bottomtest;
        return this;
    }

    public TipDialogUtils setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public TipDialogUtils setShowChoiceBtn(boolean showChoiceBtn) {
        this.showChoiceBtn = showChoiceBtn;
        return this;
    }

    public TipDialogUtils setTipDialogListen(tipDialogListen tipListen) {
        this.tipListen = tipListen;
        return this;
    }

    public TipDialogUtils setBottomListen(bottomCheckListen bottomListen) {
        this.bottomListen = bottomListen;
        return this;
    }

    /** outCancel: whether back or a touch outside closes it. */
    public BaseNiceDialog show(boolean outCancel) {
        // The width is a share of the screen width, so a 1080 px wide screen gives an 864 px wide
        // dialog.
        BaseNiceDialog dialog = NiceDialog.init().setLayoutId(R.layout.tip_dialog_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvTitle = holder.getView(R.id.tvTitle);
                        tvTitle.setText(title);
                        // GONE rather than INVISIBLE, so a hidden title leaves no empty space
                        // above the text.
                        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
                        ((TextView) holder.getView(R.id.tvContest)).setText(contest);
                        holder.getView(R.id.layoutChoiceBtn).setVisibility(showChoiceBtn ? View.VISIBLE : View.GONE);
                        holder.getView(R.id.layoutBottom).setVisibility(showBottom ? View.VISIBLE : View.GONE);
                        TextView btnLeft = holder.getView(R.id.btnLeft);
                        TextView btnRight = holder.getView(R.id.btnRight);
                        TextView tvBottom = holder.getView(R.id.tvBottom);
                        btnLeft.setText(leftContest);
                        btnRight.setText(rightContest);
                        tvBottom.setText(bottomtest);
                        btnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (tipListen != null) {
                                    tipListen.btnLeft(dialog);
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
                        btnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (tipListen != null) {
                                    tipListen.btnRight(dialog);
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
                        tvBottom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bottomListen != null) {
                                    bottomListen.bottomListen(dialog);
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                }).setWidthF(0.8);
        // With false, back and outside touches leave the dialog open, so only a button can close
        // it.
        dialog.setCancelable(outCancel);
        // The shown dialog is returned so the caller can dismiss it later.
        return dialog.show(manager);
    }
}
