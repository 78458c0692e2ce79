/*
 * Subclass that adds only a factory. newInstance sets no arguments, so all behaviour comes from
 * NewServiceFragment.
 */
package cn.telvobex.feparks.function.main.fragment;

import cn.telvobex.feparks.function.perhomev4.NewServiceFragment;

/**
 * 服务tab中的服务中心，内容同 NewServiceFragment
 */
public class ServiceV5Fragment extends NewServiceFragment {

    public static ServiceV5Fragment newInstance() {
        return new ServiceV5Fragment();
    }
}
