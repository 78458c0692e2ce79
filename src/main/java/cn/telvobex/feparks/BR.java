/*
 * Gives each data-binding variable name a fixed int id from 0 to 71. Binding classes compare the
 * id they receive in setVariable against these constants to choose a setter, and pass the same
 * constants to notifyPropertyChanged. Id 0, _all, is the id a child binding's change notice
 * carries when all of its properties changed. The ActDetail2 binding marks itself dirty only for
 * that id.
 */
package cn.telvobex.feparks;

public class BR {
  /**
   * Each name has its own value, so one int comparison picks the variable. A binding recognises
   * only the names its layout declares and returns false from setVariable for any other id.
   */
  public static final int _all = 0;

  public static final int recharge_amount = 1;

  public static final int copyright = 2;

  public static final int year = 3;

  public static final int myFragment = 4;

  public static final int headUrl = 5;

  public static final int currBalance = 6;

  public static final int intergal = 7;

  public static final int versionName = 8;

  public static final int type = 9;

  public static final int cardNo = 10;

  public static final int isFirst = 11;

  public static final int download = 12;

  public static final int act = 13;

  public static final int balance = 14;

  public static final int yftCardBg = 15;

  public static final int tel = 16;

  public static final int downloadSuccess = 17;

  public static final int net = 18;

  public static final int day = 19;

  public static final int isAliPayOpen = 20;

  public static final int info = 21;

  public static final int growthType = 22;

  public static final int item = 23;

  public static final int rechargeInfo = 24;

  public static final int count = 25;

  public static final int bill = 26;

  public static final int isUsed = 27;

  public static final int consumeVo = 28;

  public static final int hallVO = 29;

  public static final int rechargeAmount = 30;

  public static final int phone = 31;

  public static final int siteIndex = 32;

  public static final int lastItem = 33;

  public static final int orderInfo = 34;

  public static final int forumVO = 35;

  public static final int isInMiddle = 36;

  public static final int vo = 37;

  public static final int isShowLocation = 38;

  public static final int card = 39;

  public static final int status = 40;

  public static final int isBusArrive = 41;

  public static final int activity = 42;

  public static final int isLast = 43;

  public static final int activePosterUrl = 44;

  public static final int operatorName = 45;

  public static final int stringUtils = 46;

  public static final int isWeChatPayOpen = 47;

  /**
   * userVo and userVO differ only in case but are separate ids, 48 and 63. A value set under one
   * id does not match a layout that declares the other.
   */
  public static final int userVo = 48;

  public static final int result = 49;

  public static final int isOpenPay = 50;

  public static final int shopList = 51;

  public static final int isOdd = 52;

  public static final int packageName = 53;

  public static final int rewardImageUrl = 54;

  public static final int enterpriseName = 55;

  public static final int amount = 56;

  public static final int address = 57;

  public static final int shopVo = 58;

  public static final int resp = 59;

  public static final int addressVo = 60;

  public static final int url = 61;

  public static final int actVo = 62;

  public static final int userVO = 63;

  public static final int fragment = 64;

  public static final int isLeft = 65;

  public static final int chat = 66;

  public static final int skusVO = 67;

  public static final int growth = 68;

  public static final int user = 69;

  public static final int currPark = 70;

  public static final int isFirstItem = 71;
}
