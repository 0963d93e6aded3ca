/*
 * Adds loading a customer list to the add-customer callbacks; the result arrives together with an
 * int request type.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.MyCustomerResult;

public interface MyCustomerView extends AddCustomerView {
    void getCustomerSuccuss(MyCustomerResult result, int requestType);

    void getCustomerFail(String error);
}
