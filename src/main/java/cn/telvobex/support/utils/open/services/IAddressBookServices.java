/*
 * Declares address-book lookups by user id, by a list of ids, by name with a maximum count, or for
 * all entries, plus a detail query and an applicant-to-user id mapping.
 */
package cn.telvobex.support.utils.open.services;

import android.database.Observable;

import cn.telvobex.support.utils.open.services.model.AddressBook;

import java.util.List;

public interface IAddressBookServices {
    AddressBook queryUserInfo(String userId);

    String getActualUserId(String applicantId);

    List<AddressBook> queryAllAddressBooks();

    List<AddressBook> queryUserIds(List<String> userIds);

    List<AddressBook> queryContactName(String name,int maxCount);

    Observable<AddressBook> queryUserDetail(String userId);
}
