/*
 * Pairs a view that displays a countdown-day record and a date picker with an abstract presenter
 * whose methods set that record's picture, text, text colour and date, and save it. The presenter
 * is built from a Context and typed on this contract's View, so a concrete presenter and its view
 * meet through showData and showDateDialog.
 */
package com.pelvalio.base.ui.mime.presenter;

import android.content.Context;

import com.pelvalio.base.entitys.T2Reciprocal;
import com.pelvalio.base.widget.view.page.BasePresenter;
import com.pelvalio.base.widget.view.page.BaseView;

public interface ReciprocalActivityContract {

    interface View extends BaseView {

        //展示倒数日数据
        void showData(T2Reciprocal data);

        //展示日期选择对话框
        void showDateDialog(int year, int month, int day, int hour, int minute);

    }

    /**
     * The abstract methods carry no access modifier, so they are package-private: only classes in
     * this package can implement or call them.
     */
    abstract class Presenter extends BasePresenter<ReciprocalActivityContract.View> {


        public Presenter(Context mContext) {
            super(mContext);
        }

        //设置页面显示的图片
        abstract void setImagePath(String imagePath);

        //设置页面显示的图片
        abstract void setImageResource(int pic);

        //设置页面显示的文字
        abstract void setText(String text);

        //展示日期选择对话框
        abstract void showDateDialog();

        //设置字体颜色
        abstract void setTextColor(int color);

        //保存生成的倒数日
        abstract void save();

        //根据用户选择设置倒数日显示的日期
        abstract void setDate(int year, int month, int day, int hour, int minute);

    }
}
