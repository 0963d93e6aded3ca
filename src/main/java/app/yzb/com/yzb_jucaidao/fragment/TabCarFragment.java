/*
 * Shows one tab of a shopping cart in a ListView and relays the adapter's events to a parent
 * handler. setCarList takes the whole cart and keeps only the group for this tab's position in
 * mDataList. It then refreshes the adapter, which shares that list. The adapter reports changes
 * through handler, which reloads mDataList from the adapter and forwards codes 100 and 101 to
 * mParentHandler.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.adapter.CartListAdapter;
import app.yzb.com.yzb_jucaidao.bean.CartListEntity;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class TabCarFragment extends Fragment {
    private Context mContext;
    private List<CartListEntity> mDataList = new ArrayList<>();


    ListView cartListView;
    private CartListAdapter mCartAdapter;

    /**
     * The system recreates a tab with this constructor: curPos comes back from the arguments and
     * mParentHandler from the parent PurchaseOrderFragment in onCreateView.
     */
    public TabCarFragment() {
        super();
    }

    public TabCarFragment(Handler parentHandler, int cur) {
        super();
        mParentHandler = parentHandler;
        curPos = cur;
        // curPos also goes into the arguments bundle, but the handler is kept only in the field.
        Bundle args = new Bundle();
        args.putInt("curPos", cur);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_fragment_car, container, false);
        ButterKnife.bind(this, view);
        //加载页面
        mContext = getActivity();
        if (getArguments() != null) {
            curPos = getArguments().getInt("curPos");
        }
        // The parent's handler is looked up only when none was passed in, and only from a
        // PurchaseOrderFragment parent; otherwise mParentHandler stays null.
        if (mParentHandler == null && getParentFragment() instanceof PurchaseOrderFragment) {
            mParentHandler = ((PurchaseOrderFragment) getParentFragment()).handler;
        }
        initListView();
        return view;
    }

    private void initListView() {
        // The adapter gets mDataList and this fragment's handler, so it shares the list and sends
        // its 100 and 101 messages here.
        mCartAdapter = new CartListAdapter(mContext, mDataList, handler);
        cartListView.setAdapter(mCartAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private int curPos;
    private Handler mParentHandler;


    /**
     * Codes 100 and 101 first resync mDataList from the adapter and then send a new message to the
     * parent; 101 also copies obj and arg2. Any other code is ignored, and the obtained message is
     * not sent.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            Message forwardMsg = Message.obtain();
            switch (what) {
                case 100:
                    mDataList = mCartAdapter.getDataList();
                    forwardMsg.what = 100;
                    // 将信息放入到第一级Handler里
                    mParentHandler.sendMessage(forwardMsg);
                    break;
                case 101:
                    mDataList = mCartAdapter.getDataList();
                    forwardMsg.what = 101;
                    forwardMsg.obj = msg.obj;
                    forwardMsg.arg2 = msg.arg2;
                    mParentHandler.sendMessage(forwardMsg);
                    break;
            }

        }
    };

    public void setCarList(List<CartListEntity> carList) {
        // An empty cart clears the rows and the adapter's selection count. The adapter is
        // null-checked because setCarList can run before onCreateView.
        if (carList.size() == 0) {
            mDataList.clear();

            if (mCartAdapter != null) {
                mCartAdapter.resetSelectNum();
                mCartAdapter.notifyDataSetChanged();
            }
            return;
        }

        mDataList.clear();
        // Position 0 takes carList entry 0 under the title "主材", and any other position takes
        // entry 1 under "施工". A non-zero tab therefore needs at least two entries.
        if (curPos == 0) {
            mDataList.add(new CartListEntity("主材", carList.get(0).getmList()));
        } else {
            mDataList.add(new CartListEntity("施工", carList.get(1).getmList()));
        }


        if (mCartAdapter != null) {
            mCartAdapter.resetSelectNum();
            mCartAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns the live list, not a copy.
     */
    public List<CartListEntity> getCarList() {
        return mDataList;
    }
}
