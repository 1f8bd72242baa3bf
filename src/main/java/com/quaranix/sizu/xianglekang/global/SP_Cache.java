/*
 * Groups string constants that are used as storage keys. Interface fields are implicitly public
 * static final, so any class can read them as SP_Cache.name without an instance.
 */
package com.quaranix.sizu.xianglekang.global;

public interface SP_Cache {
    String isType = "userType";
    String areaId = "areaId";
    String introduce = "introduce";
    String access = "access";
    String refreshToken = "refreshToken";
    String webProvince = "webProvince";
    /**
     * selectorProvince and Province hold the same string, so both names read and write one entry.
     * Changing either value splits them into separate entries.
     */
    String selectorProvince = "Province";
    String phone = "phone_number";
    String Province="Province";
    String password = "user_pwd";
    String myid = "myid";
    String web = "web_view";
    String menuId = "menuId";
    String theInfo = "theInfo";
    String uId = "uId";
    String doctorId = "doctor_im_user";
    String AddressNames = "AddressNames";
    String contactUs = "contactUs";
    String ShopAddressNames = "ShopAddressNames";
    String CitysAddress = "CitysAddress";
    String id = "id";
    String token = "token";
    String isRefresh = "isRefresh";
    String isPerfect = "isPerfect";
    String ShopareaId = "shopareaIds";
    String Qualifications = "Qualifications";
    String WebQualifications = "WebQualifications";
    String Nickname = "Nickname";
    String ImageText = "ImageText";
    String AddrStr = "addrStr";
    String PharmacyUsers="PharmacyUsers";
    String Locations = "Locations";
    String Shop = "Shops";
    String login = "Userinfo";


}
