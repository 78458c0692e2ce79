package cn.telvobex.support.utils.open.services.model;

/**
 * 通讯录联系人
 */
public class AddressBook {
}
