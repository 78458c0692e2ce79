/*
 * Declares a service that takes an IPopButton and receives clicks, either as one params string or
 * as an action with extra strings.
 */
package cn.telvobex.support.utils.open.services;

import cn.telvobex.support.utils.open.services.model.IPopButton;

import java.util.ArrayList;

public interface IPopButtonServices {
    void setiPopButton(IPopButton iPopButton);

    void onButtonClick(String params);

    void onButtonClick(String action, ArrayList<String> otherParams);


}
