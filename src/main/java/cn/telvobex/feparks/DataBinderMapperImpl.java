/*
 * Gives each data-bound layout of the app its own small private integer key, in a mapper that
 * extends the data binding library's DataBinderMapper, the class that library consults to match a
 * layout with its generated binding. The keys are plain int constants numbered from 1 to 282 in
 * declaration order, with no gaps and no repeats. Each name therefore maps to exactly one number
 * and each number back to one name. The rules to keep are about numbering: values stay unique,
 * nonzero and consistent with one another.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;

/**
 * The class inherits its lookup contract from DataBinderMapper. Every constant below is private,
 * so no code outside this class can read these numbers or depend on them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0, so no key equals the default value of an int field or int array
   * slot. A zero read from such storage can never be mistaken for this layout.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Each step down the list adds exactly one. ACTBINDINGPHONE is 2 because ABOUTACTIVITY is 1, and
   * the pattern holds all the way to PERSONALHOMEACTIVITY at 282.
   */
  private static final int LAYOUT_ACTBINDINGPHONE = 2;

  private static final int LAYOUT_ACTDETAIL = 3;

  /**
   * A trailing digit is part of the name, not an offset. ACTDETAIL2 gets its own key, 4, rather
   * than ACTDETAIL plus 2, and the two must never share a value.
   */
  private static final int LAYOUT_ACTDETAIL2 = 4;

  private static final int LAYOUT_ACTDETAILHEADER = 5;

  private static final int LAYOUT_ACTDETAILHEADER2 = 6;

  private static final int LAYOUT_ACTJOIN = 7;

  private static final int LAYOUT_ACTJOINGRIDITEM = 8;

  private static final int LAYOUT_ACTJOINERHISTORYITEM = 9;

  private static final int LAYOUT_ACTJOINERLISTITEM = 10;

  private static final int LAYOUT_ACTLISTITEM = 11;

  private static final int LAYOUT_ACTPAYTYPECHOOSEVIEW = 12;

  private static final int LAYOUT_ACTVERIFYCODE = 13;

  /**
   * Position in the list, not meaning, decides the number. ACTIVITYBOTTOMBARMAIN sits right after
   * ACTVERIFYCODE (13), so it gets 14.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMBARMAIN = 14;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 15;

  private static final int LAYOUT_ACTIVITYLISTITEM = 16;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 17;

  private static final int LAYOUT_ADDRESSLISTACTIVITY = 18;

  private static final int LAYOUT_ADDRESSPICKER = 19;

  private static final int LAYOUT_ADDRESSPICKERAREALISTITEM = 20;

  private static final int LAYOUT_ALLFUNCTIONACT = 21;

  private static final int LAYOUT_APPUPGRADES = 22;

  private static final int LAYOUT_APPUPGRADESV2 = 23;

  private static final int LAYOUT_APPEALDETAILACTIVITY = 24;

  private static final int LAYOUT_APPEALLISTITEM = 25;

  private static final int LAYOUT_APPEALPUBLISHACTIVITY = 26;

  private static final int LAYOUT_ATTACHMENTLIST = 27;

  private static final int LAYOUT_AVOIDPASSWORDSETTING = 28;

  private static final int LAYOUT_BANNERIMAGEVIEW = 29;

  /**
   * Each constant is a private static final int with a literal value, which makes it a
   * compile-time constant. It can serve as a case label in a switch, and javac inlines the number
   * wherever it is read.
   */
  private static final int LAYOUT_BASELISTACTIVITY = 30;

  private static final int LAYOUT_BASELISTFRAGMENT = 31;

  private static final int LAYOUT_BASERECYCLERVIEWACTIVITY = 32;

  private static final int LAYOUT_BASERECYCLERVIEWFRAGMENT = 33;

  private static final int LAYOUT_BASERECYCLERVIEWHEADERACTIVITY = 34;

  private static final int LAYOUT_BASERVVPRECYCLERVIEWFRAGMENT = 35;

  private static final int LAYOUT_BASETABACTIVITY = 36;

  private static final int LAYOUT_BASETABBLACKACTIVITY = 37;

  /**
   * Two constants with the same value would break any switch that uses both as labels, because
   * Java rejects duplicate case labels at compile time. Keeping the run strictly increasing rules
   * that out.
   */
  private static final int LAYOUT_BASETABFRAGMENT = 38;

  private static final int LAYOUT_BASEV5TABACTIVITY = 39;

  private static final int LAYOUT_BILLALLACTIVITY = 40;

  private static final int LAYOUT_BILLALLDETAILACTIVITY = 41;

  private static final int LAYOUT_BILLCHARTACTIVITY = 42;

  private static final int LAYOUT_BILLDETAILACTIVITY = 43;

  private static final int LAYOUT_BILLDETAILFRAGMENT = 44;

  private static final int LAYOUT_BILLLISTITEM = 45;

  private static final int LAYOUT_BILLLISTITEMHEAD = 46;

  private static final int LAYOUT_BILLLISTITEMHEADERV4 = 47;

  private static final int LAYOUT_BILLLISTITEMV4 = 48;

  private static final int LAYOUT_BILLSHOWBYTYPEDIALOG = 49;

  private static final int LAYOUT_BILLTYPEFEEGRIDITEM = 50;

  private static final int LAYOUT_BUSFLIGHTLISTITEM = 51;

  private static final int LAYOUT_BUSFLIGHTTIMETABLEDIALOG = 52;

  private static final int LAYOUT_BUSLINEHEADER = 53;

  private static final int LAYOUT_BUSLINELISTITEM = 54;

  private static final int LAYOUT_BUSLINEPREOPEN = 55;

  private static final int LAYOUT_BUSLINESITELISTITEM = 56;

  /**
   * Similar names such as BUSLINESUGGEST (57) and BUSSUGGEST (66) are separate keys. Swapping one
   * for the other still compiles, since both are ints, and would silently select the wrong layout.
   */
  private static final int LAYOUT_BUSLINESUGGEST = 57;

  private static final int LAYOUT_BUSMAIN = 58;

  private static final int LAYOUT_BUSMAINFRAGMENT = 59;

  private static final int LAYOUT_BUSMYTICKETLISTITEM = 60;

  private static final int LAYOUT_BUSMYTICKETLISTITEM2 = 61;

  private static final int LAYOUT_BUSORDERMAIN = 62;

  private static final int LAYOUT_BUSPAYTYPECHOOSEVIEW = 63;

  private static final int LAYOUT_BUSSHOWTICKETQR = 64;

  private static final int LAYOUT_BUSSHOWTICKETQR4MEMBER = 65;

  private static final int LAYOUT_BUSSUGGEST = 66;

  private static final int LAYOUT_BUSTICKETCHECKRESULT = 67;

  private static final int LAYOUT_BUSTICKETDETAIL = 68;

  private static final int LAYOUT_BUSTICKETDETAILLISTITEM = 69;

  private static final int LAYOUT_BUSTICKETREFUNDDIALOG = 70;

  private static final int LAYOUT_BUSTICKETTRANSFERDIALOG = 71;

  /**
   * Inserting a constant here, between 71 and 72, forces every later value up by one to keep the
   * run gapless. Appending after 282 leaves every existing number untouched.
   */
  private static final int LAYOUT_BUSINESSRESACTIVITY = 72;

  private static final int LAYOUT_BUSINESSRESDETAILACTIVITY = 73;

  private static final int LAYOUT_BUSINESSRESLISTITEM = 74;

  private static final int LAYOUT_CHANGEIDENTITYLISTACTIVITY = 75;

  private static final int LAYOUT_CHECKPAYPASSWORDFRAGMENTDIALOG = 76;

  private static final int LAYOUT_COLLECTIONHEAD = 77;

  private static final int LAYOUT_COLLECTIONITEM = 78;

  private static final int LAYOUT_COLLECTIONSETMONEY = 79;

  /**
   * COMMENTLISTITEM (80) and INCLUDECOMMENTLAYOUT (155) share a word but not a key. Entries are
   * told apart only by their full names and values.
   */
  private static final int LAYOUT_COMMENTLISTITEM = 80;

  private static final int LAYOUT_COMMONTYPEGRIDITEM = 81;

  private static final int LAYOUT_COMPLAINTDETAIL = 82;

  private static final int LAYOUT_COMPLAINTFORMMAIN = 83;

  private static final int LAYOUT_COMPLAINTLISTITEM = 84;

  private static final int LAYOUT_COMPLAINTMAIN = 85;

  private static final int LAYOUT_COMPLAINTPUBLISH = 86;

  private static final int LAYOUT_CONSUMEDETAILLAYOUT = 87;

  private static final int LAYOUT_COUNTLAYOUT = 88;

  private static final int LAYOUT_DOORDEVLISTITEM = 89;

  private static final int LAYOUT_DOORMAINACTIVITY = 90;

  private static final int LAYOUT_DOWNLOADMANAGEMAIN = 91;

  /**
   * The name is used exactly as spelled. Any reference must match that spelling, and the value 92
   * is what the key carries.
   */
  private static final int LAYOUT_ENSRUEPASSWORDLAYOUT = 92;

  private static final int LAYOUT_EXPERTASKITEM = 93;

  private static final int LAYOUT_EXPERTDETAIL = 94;

  private static final int LAYOUT_EXPERTDETAILWITHFRAGMENT = 95;

  private static final int LAYOUT_EXPERTLISTITEM = 96;

  private static final int LAYOUT_EXPERTPUBLISH = 97;

  private static final int LAYOUT_FACERECOGNITION = 98;

  private static final int LAYOUT_FACERECOGNITIONRESULT = 99;

  private static final int LAYOUT_FACESWITCHACTIVITY = 100;

  private static final int LAYOUT_FINDARTICLELISTITEM = 101;

  private static final int LAYOUT_FINDGRIDITEM = 102;

  private static final int LAYOUT_FINDMAIN = 103;

  private static final int LAYOUT_FINDMAINARTICLELISTITEM = 104;

  private static final int LAYOUT_FINDTOPPICRECYCLEVIEW = 105;

  private static final int LAYOUT_FORGETPASSWORDMAIN = 106;

  private static final int LAYOUT_FORMMAIN = 107;

  /**
   * The FORMVIEW run covers 108 through 118, which is 118 minus 108 plus 1, or eleven consecutive
   * keys. Adding one inside the run pushes FORUMCHATLISTITEM and everything after it up by one.
   */
  private static final int LAYOUT_FORMVIEWCHECKBOX = 108;

  private static final int LAYOUT_FORMVIEWDATETIME = 109;

  private static final int LAYOUT_FORMVIEWEVALUATE = 110;

  private static final int LAYOUT_FORMVIEWFILECHOOSER = 111;

  private static final int LAYOUT_FORMVIEWFILEVIEWER = 112;

  private static final int LAYOUT_FORMVIEWLABEL = 113;

  private static final int LAYOUT_FORMVIEWRADIO = 114;

  private static final int LAYOUT_FORMVIEWSPINNER = 115;

  private static final int LAYOUT_FORMVIEWSUBTABLE = 116;

  private static final int LAYOUT_FORMVIEWTEXTAREANEW = 117;

  private static final int LAYOUT_FORMVIEWTEXTVIEW = 118;

  private static final int LAYOUT_FORUMCHATLISTITEM = 119;

  private static final int LAYOUT_FORUMLIST = 120;

  private static final int LAYOUT_FORUMLISTITEM = 121;

  private static final int LAYOUT_FRAGMENTREMARK = 122;

  private static final int LAYOUT_FULLSHOPWEBVIEWACTIVITY = 123;

  private static final int LAYOUT_FULLWEBVIEWFRAGMENT = 124;

  private static final int LAYOUT_GALLERYNEWTAKEPHOTOITEM = 125;

  private static final int LAYOUT_GALLERYTAKEFILEITEM = 126;

  private static final int LAYOUT_GUIDELISTITEM = 127;

  /**
   * From this entry on, values exceed 127, the largest value a Java byte can hold. The keys must
   * stay in an int or short; narrowing them to byte would wrap 128 to -128.
   */
  private static final int LAYOUT_HISTORYRECEIPTSITEM = 128;

  private static final int LAYOUT_HOMEFLOORACTLISTITEM = 129;

  private static final int LAYOUT_HOMEFLOORBANNERVIEW = 130;

  private static final int LAYOUT_HOMEFLOORFUNCTIONGRIDVIEW = 131;

  private static final int LAYOUT_HOMEFLOORGRIDITEM = 132;

  private static final int LAYOUT_HOMEFLOORHORIZONSCROLLVIEW = 133;

  private static final int LAYOUT_HOMEFLOORHORIZONSCROLLVIEWITEM = 134;

  private static final int LAYOUT_HOMEFLOORHOTINFOVIEW = 135;

  private static final int LAYOUT_HOMEFLOORIMAGELISTVIEWITEM = 136;

  private static final int LAYOUT_HOMEFLOORINTEGRALVIEW = 137;

  private static final int LAYOUT_HOMEFLOORLISTVIEWITEM = 138;

  private static final int LAYOUT_HOMEFLOORNOTICEVIEW = 139;

  private static final int LAYOUT_HOMEFLOORPROPERTYBILLVIEW = 140;

  private static final int LAYOUT_HOMEFLOORYFTVIEW = 141;

  private static final int LAYOUT_HOMEGRIDITEM = 142;

  private static final int LAYOUT_HOMEGRIDITEM2 = 143;

  private static final int LAYOUT_HOMEICONITEM = 144;

  /**
   * HOMEMAIN (145), HOMEMAINACTIVITY (146), HOMEMAINACTIVITYBACKUP (147) and HOMEMAINV2ACTIVITY
   * (149) share a stem, yet each needs its own key. HOMEMAINCHARTITEM takes 148 between them.
   */
  private static final int LAYOUT_HOMEMAIN = 145;

  private static final int LAYOUT_HOMEMAINACTIVITY = 146;

  private static final int LAYOUT_HOMEMAINACTIVITYBACKUP = 147;

  private static final int LAYOUT_HOMEMAINCHARTITEM = 148;

  private static final int LAYOUT_HOMEMAINV2ACTIVITY = 149;

  private static final int LAYOUT_HOMENEWSLISTITEM = 150;

  private static final int LAYOUT_HOMENEWSLISTTITLEITEM = 151;

  private static final int LAYOUT_HOMENOTICELISTITEM = 152;

  private static final int LAYOUT_HOMEPAGEACTIVITY = 153;

  private static final int LAYOUT_HOMEPUBLISHFRAGMENT = 154;

  private static final int LAYOUT_INCLUDECOMMENTLAYOUT = 155;

  private static final int LAYOUT_INCLUDETOOLBARHEADDARKLAYOUT = 156;

  private static final int LAYOUT_INCLUDETOOLBARHEADNOTBGLAYOUT = 157;

  private static final int LAYOUT_INTEGRALCOINRADIOGROUPLAYOUT = 158;

  private static final int LAYOUT_INTEGRALCOINVIEWLAYOUT = 159;

  private static final int LAYOUT_INTEGRALDIALOG = 160;

  private static final int LAYOUT_INTEGRALEXCHANGELAYOUT = 161;

  private static final int LAYOUT_LAFHOTITEM = 162;

  private static final int LAYOUT_LAFLISTITEM = 163;

  private static final int LAYOUT_LAFMAIN = 164;

  private static final int LAYOUT_LAFPUBLISH = 165;

  /**
   * Like every other entry, this key is a plain int with no type tying it to a layout. Only the
   * name links the number to its layout.
   */
  private static final int LAYOUT_LISTITEMDATABINDING = 166;

  private static final int LAYOUT_LISTITEMSETTING = 167;

  private static final int LAYOUT_LOCKACTIVITY = 168;

  private static final int LAYOUT_LOCKSETTINGACTIVITY = 169;

  private static final int LAYOUT_LOCKTIPACTIVITY = 170;

  private static final int LAYOUT_LOGINHEADTABLAYOUT = 171;

  private static final int LAYOUT_LOGINMAINACTIVITY = 172;

  private static final int LAYOUT_LOGINMAINNEWACTIVITY = 173;

  private static final int LAYOUT_LOGINPASSWORDSET = 174;

  private static final int LAYOUT_LOGINRETRIEVEACCOUNTFRAGMENT = 175;

  /**
   * LOGINRETRIEVEACCOUNTFRAGMENT (175) and this NEW variant (176) differ by one word and one
   * number. Both must remain in the table for either to keep its key.
   */
  private static final int LAYOUT_LOGINRETRIEVEACCOUNTNEWFRAGMENT = 176;

  private static final int LAYOUT_LOGINRETRIEVECONFIRMFRAGMENT = 177;

  private static final int LAYOUT_LOGINUSERPASSWORDFRAGMENT = 178;

  private static final int LAYOUT_LOGINUSERPASSWORDNEWFRAGMENT = 179;

  private static final int LAYOUT_LOGINVERIFICODEINPUTFRAGMENT = 180;

  private static final int LAYOUT_LOGINVERIFICODEMAINFRAGMENT = 181;

  private static final int LAYOUT_LOGINVERIFICODEPHONEFRAGMENT = 182;

  /**
   * LOGINVERIFICODEPHONEFRAGMENT is 182 and this NEW variant is 183. Paired names in this block
   * always sit next to each other, each taking the next integer.
   */
  private static final int LAYOUT_LOGINVERIFICODEPHONENEWFRAGMENT = 183;

  private static final int LAYOUT_LOGINVERIFIEDITTEXTLAYOUT = 184;

  private static final int LAYOUT_MALLCARDSTYLE1ITEMHOLDER = 185;

  private static final int LAYOUT_MALLCARDSTYLE2ITEMHOLDER = 186;

  private static final int LAYOUT_MALLCARDSTYLE3ITEMHOLDER = 187;

  private static final int LAYOUT_MODIFYPASSWORDACTIVITY = 188;

  private static final int LAYOUT_MYHEADLISTACTIVITY = 189;

  private static final int LAYOUT_MYINFOFRAGMENT = 190;

  private static final int LAYOUT_MYINTEGRALFORMLAYOUT = 191;

  private static final int LAYOUT_MYINTEGRALORDERDETAILLAYOUT = 192;

  private static final int LAYOUT_MYORDERCARDDIALOGLAYOUT = 193;

  private static final int LAYOUT_MYSHOPACTIVITY = 194;

  /**
   * NEARBYNOPARK (195) comes before NEARBYPARK (196) and NEARBYPARKLIST (197). The three
   * consecutive keys stay distinct even though two of the names are prefixes of others.
   */
  private static final int LAYOUT_NEARBYNOPARK = 195;

  private static final int LAYOUT_NEARBYPARK = 196;

  private static final int LAYOUT_NEARBYPARKLIST = 197;

  private static final int LAYOUT_NEWACTJOINENTERPRISEADDLAYOUT = 198;

  private static final int LAYOUT_NEWACTJOINENTERPRISEDETAILITEMCONTENT = 199;

  /**
   * The value 200 is an ordinary key. Round numbers have no special role here, because a value
   * reflects only the entry's place in the run.
   */
  private static final int LAYOUT_NEWACTJOINENTERPRISEFRAGMENTDETAILSLAYOUT = 200;

  private static final int LAYOUT_NEWACTJOINENTERPRISEITEMCONTENT = 201;

  private static final int LAYOUT_NEWACTJOINENTERPRISEITEMHEAD = 202;

  private static final int LAYOUT_NEWACTJOINENTERPRISESFRAGMENTLAYOUT = 203;

  private static final int LAYOUT_NEWACTJOINFRAGMENTDETAILSLAYOUT = 204;

  private static final int LAYOUT_NEWACTJOINFRAGMENTLAYOUT = 205;

  private static final int LAYOUT_NEWACTJOINLAYOUT = 206;

  private static final int LAYOUT_NEWCOLLECTION = 207;

  private static final int LAYOUT_NEWFRAGMENTCAPTURE = 208;

  private static final int LAYOUT_NEWSERVICELISTHEADER = 209;

  private static final int LAYOUT_NEWTAKEPHONETOFRAGMENT = 210;

  /**
   * NEWTAKEPHONETOFRAGMENT (210) and NEWTAKEPHONTOGRIDVIEWLAYOUT (211) are spelled differently and
   * are separate constants. A reference must match one of the two spellings exactly.
   */
  private static final int LAYOUT_NEWTAKEPHONTOGRIDVIEWLAYOUT = 211;

  private static final int LAYOUT_NEWTOPICLISTHEADER = 212;

  private static final int LAYOUT_NEWTOPICMAIN = 213;

  private static final int LAYOUT_NEWTRANSFERHOMEPAGE = 214;

  private static final int LAYOUT_NEWSDETAIL = 215;

  private static final int LAYOUT_NEWSLIST = 216;

  private static final int LAYOUT_NEWSLISTITEM = 217;

  private static final int LAYOUT_NEWSLISTITEM2 = 218;

  private static final int LAYOUT_NOTICEITEM = 219;

  private static final int LAYOUT_NOTIFICATIONDETAILLISTITEM = 220;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 221;

  private static final int LAYOUT_OFFICEHALLSERVICEITEM = 222;

  private static final int LAYOUT_ORDERLISTITEM = 223;

  private static final int LAYOUT_ORDERPAYTYPECHOOSEVIEW = 224;

  private static final int LAYOUT_ORDERSSETTINGLISTITEM = 225;

  private static final int LAYOUT_PARKLISTITEM = 226;

  private static final int LAYOUT_PARTICULARFLOORFRAGMENTLAYOUT = 227;

  private static final int LAYOUT_PARTICULARINTENTACTIVITYLAYOUT = 228;

  private static final int LAYOUT_PAYAPPLYCARDLAYOUT = 229;

  private static final int LAYOUT_PAYAPPLYCARDNEXTLAYOUT = 230;

  private static final int LAYOUT_PAYAUTHCARD = 231;

  private static final int LAYOUT_PAYCOMMONFRAGMENT = 232;

  private static final int LAYOUT_PAYCONFIRMPASSWORD = 233;

  private static final int LAYOUT_PAYCONSUMELISTHEADER = 234;

  private static final int LAYOUT_PAYCONSUMELISTITEM = 235;

  private static final int LAYOUT_PAYFORGETPASSWORDACTIVITY = 236;

  private static final int LAYOUT_PAYMYCARDMAIN = 237;

  private static final int LAYOUT_PAYNEWSHOWNOTOPENLAYOUT = 238;

  private static final int LAYOUT_PAYNEWSHOWNOTPASSWORDLAYOUT = 239;

  /**
   * PAYNEWSHOWQRCARD (240), PAYNEWSHOWQRCARDITEMLAYOUT (241), PAYNEWSHOWQRCARDLAYOUT (242) and
   * PAYSHOWQRCARD (251) are four separate keys. Choosing among them depends entirely on the name
   * used.
   */
  private static final int LAYOUT_PAYNEWSHOWQRCARD = 240;

  private static final int LAYOUT_PAYNEWSHOWQRCARDITEMLAYOUT = 241;

  private static final int LAYOUT_PAYNEWSHOWQRCARDLAYOUT = 242;

  private static final int LAYOUT_PAYRECHARGE = 243;

  private static final int LAYOUT_PAYRECHARGERESULT = 244;

  private static final int LAYOUT_PAYREWARDDIALOG = 245;

  private static final int LAYOUT_PAYSCANNEWRESULT = 246;

  private static final int LAYOUT_PAYSCANRESULT = 247;

  private static final int LAYOUT_PAYSCREENSHOTLAYOUT = 248;

  private static final int LAYOUT_PAYSETTINGACTIVITY = 249;

  private static final int LAYOUT_PAYSHOWCODE = 250;

  private static final int LAYOUT_PAYSHOWQRCARD = 251;

  private static final int LAYOUT_PAYTOSELLERACTIVITY = 252;

  private static final int LAYOUT_PAYTRAFFICRECHARGE = 253;

  private static final int LAYOUT_PAYTRAFFICRECHARGEITEM = 254;

  /**
   * Keys 253 to 255 belong to the PAYTRAFFICRECHARGE group. The next entry, 256, is one past the
   * largest unsigned byte value, which an int holds without any special handling.
   */
  private static final int LAYOUT_PAYTRAFFICRECHARGERESULT = 255;

  private static final int LAYOUT_PAYUPDATEAVOIDITEMLAYOUT = 256;

  private static final int LAYOUT_PAYUPDATEAVOIDPASSWORDACTIVITY = 257;

  private static final int LAYOUT_PAYUPDATEPASSWORDACTIVITY = 258;

  private static final int LAYOUT_PEOPLEGRIDITEM = 259;

  private static final int LAYOUT_PERALLFLOOR = 260;

  private static final int LAYOUT_PERALLFLOORVIEW = 261;

  private static final int LAYOUT_PERBIZSERVICE = 262;

  private static final int LAYOUT_PERHOMEFRAGMENTMYACTLISTITEM = 263;

  /**
   * This entry gets key 264 like any other. Nothing in the declarations sets one layout apart from
   * the rest, so every entry follows the same numbering rule.
   */
  private static final int LAYOUT_PERHOMEFRAGMENTTEST = 264;

  private static final int LAYOUT_PERHOMEFRAGMENTV4 = 265;

  private static final int LAYOUT_PERHOMENORIGHTUSERACTIVITY = 266;

  private static final int LAYOUT_PERMYSETTING = 267;

  private static final int LAYOUT_PERSERVICEMAINFRAGMENT = 268;

  private static final int LAYOUT_PERSERVICENEW = 269;

  private static final int LAYOUT_PERTOPICHEADER = 270;

  /**
   * The PERTOPIC block runs from PERTOPICHEADER at 270 to PERTOPICTYPELISTITEM at 279, ten keys in
   * a row. Its internal order fixes each member's value.
   */
  private static final int LAYOUT_PERTOPICLISTBYTYPE = 271;

  private static final int LAYOUT_PERTOPICLISTITEM = 272;

  private static final int LAYOUT_PERTOPICMAIN = 273;

  private static final int LAYOUT_PERTOPICMAINLIST = 274;

  private static final int LAYOUT_PERTOPICMAINLISTITEM = 275;

  private static final int LAYOUT_PERTOPICMAINLISTV5 = 276;

  private static final int LAYOUT_PERTOPICNEWTAB = 277;

  private static final int LAYOUT_PERTOPICTABITEM = 278;

  private static final int LAYOUT_PERTOPICTYPELISTITEM = 279;

  /**
   * The name is kept as it stands. Its key, 280, is the third from the end of the run.
   */
  private static final int LAYOUT_PERYIGOU = 280;

  private static final int LAYOUT_PERYIGOUGOODSLISTITEM = 281;

  /**
   * The final key, 282, equals the total number of constants, because the run starts at 1 and has
   * no gaps. A newly appended layout would take 283.
   */
  private static final int LAYOUT_PERSONALHOMEACTIVITY = 282;

}
