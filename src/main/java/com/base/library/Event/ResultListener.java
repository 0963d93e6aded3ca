package com.base.library.Event;

import com.base.library.net.GsonBaseProtocol;

/** RetrofitClient's answer: the parsed bean on a success code, otherwise a message. */
public interface ResultListener {
    void success(GsonBaseProtocol t);

    void error(String code);
}
