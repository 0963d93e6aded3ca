package com.base.library.mvp.view;

/** Marker for the views a presenter reports to. */
public interface IView {
}
