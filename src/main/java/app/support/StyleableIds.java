/*
 * Holds styleable attribute data in public static, non-final fields: 683 int index fields, 54
 * int[] arrays of attribute ids, and copies of the generated R.styleable entries for
 * DecoratedRecyclerView and PinCodeView. The fields copied from R get their values from their own
 * initializers. Those run before the static block, because class initialization follows textual
 * order. The static block then calls NativeBridge.register with this class and 15, and only after
 * that gives every styleableArray field a literal array. All of this happens once, on the first
 * access to any static field; since nothing is final, a write made by anyone is seen by every
 * later reader.
 */
package app.support;

// Styleable attribute indices and attribute id arrays.
public abstract class StyleableIds {

  /**
   * Each styleableAttr field is a plain static int, so Java starts it at 0, and no statement in
   * this class assigns any of the 683 of them; reading one yields 0 unless other code has written
   * it. The fields are not final, so they are not compile-time constants. Each read happens at run
   * time rather than being inlined into callers, and none of them can be used as a case label in a
   * switch.
   */
  public static int styleableAttr1;
  public static int styleableAttr2;
  public static int styleableAttr3;
  public static int styleableAttr4;
  public static int styleableAttr5;
  public static int styleableAttr6;
  public static int styleableAttr7;
  public static int styleableAttr8;
  public static int styleableAttr9;
  public static int styleableAttr10;
  public static int styleableAttr11;
  public static int styleableAttr12;
  public static int styleableAttr13;
  public static int styleableAttr14;
  public static int styleableAttr15;
  public static int styleableAttr16;
  public static int styleableAttr17;
  public static int styleableAttr18;
  public static int styleableAttr19;
  public static int styleableAttr20;
  public static int styleableAttr21;
  public static int styleableAttr22;
  public static int styleableAttr23;
  public static int styleableAttr24;
  public static int styleableAttr25;
  public static int styleableAttr26;
  public static int styleableAttr27;
  public static int styleableAttr28;
  public static int styleableAttr29;
  public static int styleableAttr30;
  public static int styleableAttr31;
  public static int styleableAttr32;
  public static int styleableAttr33;
  public static int styleableAttr34;
  public static int styleableAttr35;
  public static int styleableAttr36;
  public static int styleableAttr37;
  public static int styleableAttr38;
  public static int styleableAttr39;
  public static int styleableAttr40;
  public static int styleableAttr41;
  public static int styleableAttr42;
  public static int styleableAttr43;
  public static int styleableAttr44;
  public static int styleableAttr45;
  public static int styleableAttr46;
  public static int styleableAttr47;
  public static int styleableAttr48;
  public static int styleableAttr49;
  public static int styleableAttr50;
  public static int styleableAttr51;
  public static int styleableAttr52;
  public static int styleableAttr53;
  public static int styleableAttr54;
  public static int styleableAttr55;
  public static int styleableAttr56;
  public static int styleableAttr57;
  public static int styleableAttr58;
  public static int styleableAttr59;
  public static int styleableAttr60;
  public static int styleableAttr61;
  public static int styleableAttr62;
  public static int styleableAttr63;
  public static int styleableAttr64;
  public static int styleableAttr65;
  public static int styleableAttr66;
  public static int styleableAttr67;
  public static int styleableAttr68;
  public static int styleableAttr69;
  public static int styleableAttr70;
  public static int styleableAttr71;
  public static int styleableAttr72;
  public static int styleableAttr73;
  public static int styleableAttr74;
  public static int styleableAttr75;
  public static int styleableAttr76;
  public static int styleableAttr77;
  public static int styleableAttr78;
  public static int styleableAttr79;
  public static int styleableAttr80;
  public static int styleableAttr81;
  public static int styleableAttr82;
  public static int styleableAttr83;
  public static int styleableAttr84;
  public static int styleableAttr85;
  public static int styleableAttr86;
  public static int styleableAttr87;
  public static int styleableAttr88;
  public static int styleableAttr89;
  public static int styleableAttr90;
  public static int styleableAttr91;
  public static int styleableAttr92;
  public static int styleableAttr93;
  public static int styleableAttr94;
  public static int styleableAttr95;
  public static int styleableAttr96;
  public static int styleableAttr97;
  public static int styleableAttr98;
  public static int styleableAttr99;
  public static int styleableAttr100;
  public static int styleableAttr101;
  public static int styleableAttr102;
  public static int styleableAttr103;
  public static int styleableAttr104;
  public static int styleableAttr105;
  public static int styleableAttr106;
  public static int styleableAttr107;
  public static int styleableAttr108;
  public static int styleableAttr109;
  public static int styleableAttr110;
  public static int styleableAttr111;
  public static int styleableAttr112;
  public static int styleableAttr113;
  public static int styleableAttr114;
  public static int styleableAttr115;
  public static int styleableAttr116;
  public static int styleableAttr117;
  public static int styleableAttr118;
  public static int styleableAttr119;
  public static int styleableAttr120;
  public static int styleableAttr121;
  public static int styleableAttr122;
  public static int styleableAttr123;
  public static int styleableAttr124;
  public static int styleableAttr125;
  public static int styleableAttr126;
  public static int styleableAttr127;
  public static int styleableAttr128;
  public static int styleableAttr129;
  public static int styleableAttr130;
  public static int styleableAttr131;
  public static int styleableAttr132;
  public static int styleableAttr133;
  public static int styleableAttr134;
  public static int styleableAttr135;
  public static int styleableAttr136;
  public static int styleableAttr137;
  public static int styleableAttr138;
  public static int styleableAttr139;
  public static int styleableAttr140;
  public static int styleableAttr141;
  public static int styleableAttr142;
  public static int styleableAttr143;
  public static int styleableAttr144;
  public static int styleableAttr145;
  public static int styleableAttr146;
  public static int styleableAttr147;
  public static int styleableAttr148;
  public static int styleableAttr149;
  public static int styleableAttr150;
  public static int styleableAttr151;
  public static int styleableAttr152;
  public static int styleableAttr153;
  public static int styleableAttr154;
  public static int styleableAttr155;
  public static int styleableAttr156;
  public static int styleableAttr157;
  public static int styleableAttr158;
  public static int styleableAttr159;
  public static int styleableAttr160;
  public static int styleableAttr161;
  public static int styleableAttr162;
  public static int styleableAttr163;
  public static int styleableAttr164;
  public static int styleableAttr165;
  public static int styleableAttr166;
  public static int styleableAttr167;
  public static int styleableAttr168;
  public static int styleableAttr169;
  public static int styleableAttr170;
  public static int styleableAttr171;
  public static int styleableAttr172;
  public static int styleableAttr173;
  public static int styleableAttr174;
  public static int styleableAttr175;
  public static int styleableAttr176;
  public static int styleableAttr177;
  public static int styleableAttr178;
  public static int styleableAttr179;
  public static int styleableAttr180;
  public static int styleableAttr181;
  public static int styleableAttr182;
  public static int styleableAttr183;
  public static int styleableAttr184;
  public static int styleableAttr185;
  public static int styleableAttr186;
  public static int styleableAttr187;
  public static int styleableAttr188;
  public static int styleableAttr189;
  public static int styleableAttr190;
  public static int styleableAttr191;
  public static int styleableAttr192;
  public static int styleableAttr193;
  public static int styleableAttr194;
  public static int styleableAttr195;
  public static int styleableAttr196;
  public static int styleableAttr197;
  public static int styleableAttr198;
  public static int styleableAttr199;
  public static int styleableAttr200;
  public static int styleableAttr201;
  public static int styleableAttr202;
  public static int styleableAttr203;
  public static int styleableAttr204;
  public static int styleableAttr205;
  public static int styleableAttr206;
  public static int styleableAttr207;
  public static int styleableAttr208;
  public static int styleableAttr209;
  public static int styleableAttr210;
  public static int styleableAttr211;
  public static int styleableAttr212;
  public static int styleableAttr213;
  public static int styleableAttr214;
  public static int styleableAttr215;
  public static int styleableAttr216;
  public static int styleableAttr217;
  public static int styleableAttr218;
  public static int styleableAttr219;
  public static int styleableAttr220;
  public static int styleableAttr221;
  public static int styleableAttr222;
  public static int styleableAttr223;
  public static int styleableAttr224;
  public static int styleableAttr225;
  public static int styleableAttr226;
  public static int styleableAttr227;
  public static int styleableAttr228;
  public static int styleableAttr229;
  public static int styleableAttr230;
  public static int styleableAttr231;
  public static int styleableAttr232;
  public static int styleableAttr233;
  public static int styleableAttr234;
  public static int styleableAttr235;
  public static int styleableAttr236;
  public static int styleableAttr237;
  public static int styleableAttr238;
  public static int styleableAttr239;
  public static int styleableAttr240;
  public static int styleableAttr241;
  public static int styleableAttr242;
  public static int styleableAttr243;
  public static int styleableAttr244;
  public static int styleableAttr245;
  public static int styleableAttr246;
  public static int styleableAttr247;
  public static int styleableAttr248;
  public static int styleableAttr249;
  public static int styleableAttr250;
  public static int styleableAttr251;
  public static int styleableAttr252;
  public static int styleableAttr253;
  public static int styleableAttr254;
  public static int styleableAttr255;
  public static int styleableAttr256;
  public static int styleableAttr257;
  public static int styleableAttr258;
  public static int styleableAttr259;
  public static int styleableAttr260;
  public static int styleableAttr261;
  public static int styleableAttr262;
  public static int styleableAttr263;
  public static int styleableAttr264;
  public static int styleableAttr265;
  public static int styleableAttr266;
  public static int styleableAttr267;
  public static int styleableAttr268;
  public static int styleableAttr269;
  public static int styleableAttr270;
  public static int styleableAttr271;
  public static int styleableAttr272;
  public static int styleableAttr273;
  public static int styleableAttr274;
  public static int styleableAttr275;
  public static int styleableAttr276;
  public static int styleableAttr277;
  public static int styleableAttr278;
  public static int styleableAttr279;
  public static int styleableAttr280;
  public static int styleableAttr281;
  public static int styleableAttr282;
  public static int styleableAttr283;
  public static int styleableAttr284;
  public static int styleableAttr285;
  public static int styleableAttr286;
  public static int styleableAttr287;
  public static int styleableAttr288;
  public static int styleableAttr289;
  public static int styleableAttr290;
  public static int styleableAttr291;
  public static int styleableAttr292;
  public static int styleableAttr293;
  public static int styleableAttr294;
  public static int styleableAttr295;
  public static int styleableAttr296;
  public static int styleableAttr297;
  public static int styleableAttr298;
  public static int styleableAttr299;
  public static int styleableAttr300;
  public static int styleableAttr301;
  public static int styleableAttr302;
  public static int styleableAttr303;
  public static int styleableAttr304;
  public static int styleableAttr305;
  public static int styleableAttr306;
  public static int styleableAttr307;
  public static int styleableAttr308;
  public static int styleableAttr309;
  public static int styleableAttr310;
  public static int styleableAttr311;
  public static int styleableAttr312;
  public static int styleableAttr313;
  public static int styleableAttr314;
  public static int styleableAttr315;
  public static int styleableAttr316;
  public static int styleableAttr317;
  public static int styleableAttr318;
  public static int styleableAttr319;
  public static int styleableAttr320;
  public static int styleableAttr321;
  public static int styleableAttr322;
  public static int styleableAttr323;
  public static int styleableAttr324;
  public static int styleableAttr325;
  public static int styleableAttr326;
  public static int styleableAttr327;
  public static int styleableAttr328;
  public static int styleableAttr329;
  public static int styleableAttr330;
  public static int styleableAttr331;
  public static int styleableAttr332;
  public static int styleableAttr333;
  public static int styleableAttr334;
  public static int styleableAttr335;
  public static int styleableAttr336;
  public static int styleableAttr337;
  public static int styleableAttr338;
  public static int styleableAttr339;
  public static int styleableAttr340;
  public static int styleableAttr341;
  public static int styleableAttr342;
  public static int styleableAttr343;
  public static int styleableAttr344;
  public static int styleableAttr345;
  public static int styleableAttr346;
  public static int styleableAttr347;
  public static int styleableAttr348;
  public static int styleableAttr349;
  public static int styleableAttr350;
  public static int styleableAttr351;
  public static int styleableAttr352;
  public static int styleableAttr353;
  public static int styleableAttr354;
  public static int styleableAttr355;
  public static int styleableAttr356;
  public static int styleableAttr357;
  public static int styleableAttr358;
  public static int styleableAttr359;
  public static int styleableAttr360;
  public static int styleableAttr361;
  public static int styleableAttr362;
  public static int styleableAttr363;
  public static int styleableAttr364;
  public static int styleableAttr365;
  public static int styleableAttr366;
  public static int styleableAttr367;
  public static int styleableAttr368;
  public static int styleableAttr369;
  public static int styleableAttr370;
  public static int styleableAttr371;
  public static int styleableAttr372;
  public static int styleableAttr373;
  public static int styleableAttr374;
  public static int styleableAttr375;
  public static int styleableAttr376;
  public static int styleableAttr377;
  public static int styleableAttr378;
  public static int styleableAttr379;
  public static int styleableAttr380;
  public static int styleableAttr381;
  public static int styleableAttr382;
  public static int styleableAttr383;
  public static int styleableAttr384;
  public static int styleableAttr385;
  public static int styleableAttr386;
  public static int styleableAttr387;
  public static int styleableAttr388;
  public static int styleableAttr389;
  public static int styleableAttr390;
  public static int styleableAttr391;
  public static int styleableAttr392;
  public static int styleableAttr393;
  public static int styleableAttr394;
  public static int styleableAttr395;
  public static int styleableAttr396;
  public static int styleableAttr397;
  public static int styleableAttr398;
  public static int styleableAttr399;
  public static int styleableAttr400;
  public static int styleableAttr401;
  public static int styleableAttr402;
  public static int styleableAttr403;
  public static int styleableAttr404;
  public static int styleableAttr405;
  public static int styleableAttr406;
  public static int styleableAttr407;
  public static int styleableAttr408;
  public static int styleableAttr409;
  public static int styleableAttr410;
  public static int styleableAttr411;
  public static int styleableAttr412;
  public static int styleableAttr413;
  public static int styleableAttr414;
  public static int styleableAttr415;
  public static int styleableAttr416;
  public static int styleableAttr417;
  public static int styleableAttr418;
  public static int styleableAttr419;
  public static int styleableAttr420;
  public static int styleableAttr421;
  public static int styleableAttr422;
  public static int styleableAttr423;
  public static int styleableAttr424;
  public static int styleableAttr425;
  public static int styleableAttr426;
  public static int styleableAttr427;
  public static int styleableAttr428;
  public static int styleableAttr429;
  public static int styleableAttr430;
  public static int styleableAttr431;
  public static int styleableAttr432;
  public static int styleableAttr433;
  public static int styleableAttr434;
  public static int styleableAttr435;
  public static int styleableAttr436;
  public static int styleableAttr437;
  public static int styleableAttr438;
  public static int styleableAttr439;
  public static int styleableAttr440;
  public static int styleableAttr441;
  public static int styleableAttr442;
  public static int styleableAttr443;
  public static int styleableAttr444;
  public static int styleableAttr445;
  public static int styleableAttr446;
  public static int styleableAttr447;
  public static int styleableAttr448;
  public static int styleableAttr449;
  public static int styleableAttr450;
  public static int styleableAttr451;
  public static int styleableAttr452;
  public static int styleableAttr453;
  public static int styleableAttr454;
  public static int styleableAttr455;
  public static int styleableAttr456;
  public static int styleableAttr457;
  public static int styleableAttr458;
  public static int styleableAttr459;
  public static int styleableAttr460;
  public static int styleableAttr461;
  public static int styleableAttr462;
  public static int styleableAttr463;
  public static int styleableAttr464;
  public static int styleableAttr465;
  public static int styleableAttr466;
  public static int styleableAttr467;
  public static int styleableAttr468;
  public static int styleableAttr469;
  public static int styleableAttr470;
  public static int styleableAttr471;
  public static int styleableAttr472;
  public static int styleableAttr473;
  public static int styleableAttr474;
  public static int styleableAttr475;
  public static int styleableAttr476;
  public static int styleableAttr477;
  public static int styleableAttr478;
  public static int styleableAttr479;
  public static int styleableAttr480;
  public static int styleableAttr481;
  public static int styleableAttr482;
  public static int styleableAttr483;
  public static int styleableAttr484;
  public static int styleableAttr485;
  public static int styleableAttr486;
  public static int styleableAttr487;
  public static int styleableAttr488;
  public static int styleableAttr489;
  public static int styleableAttr490;
  public static int styleableAttr491;
  public static int styleableAttr492;
  public static int styleableAttr493;
  public static int styleableAttr494;
  public static int styleableAttr495;
  public static int styleableAttr496;
  public static int styleableAttr497;
  public static int styleableAttr498;
  public static int styleableAttr499;
  public static int styleableAttr500;
  public static int styleableAttr501;
  public static int styleableAttr502;
  public static int styleableAttr503;
  public static int styleableAttr504;
  public static int styleableAttr505;
  public static int styleableAttr506;
  public static int styleableAttr507;
  public static int styleableAttr508;
  public static int styleableAttr509;
  public static int styleableAttr510;
  public static int styleableAttr511;
  public static int styleableAttr512;
  public static int styleableAttr513;
  public static int styleableAttr514;
  public static int styleableAttr515;
  public static int styleableAttr516;
  public static int styleableAttr517;
  public static int styleableAttr518;
  public static int styleableAttr519;
  public static int styleableAttr520;
  public static int styleableAttr521;
  public static int styleableAttr522;
  public static int styleableAttr523;
  public static int styleableAttr524;
  public static int styleableAttr525;
  public static int styleableAttr526;
  public static int styleableAttr527;
  public static int styleableAttr528;
  public static int styleableAttr529;
  public static int styleableAttr530;
  public static int styleableAttr531;
  public static int styleableAttr532;
  public static int styleableAttr533;
  public static int styleableAttr534;
  public static int styleableAttr535;
  public static int styleableAttr536;
  public static int styleableAttr537;
  public static int styleableAttr538;
  public static int styleableAttr539;
  public static int styleableAttr540;
  public static int styleableAttr541;
  public static int styleableAttr542;
  public static int styleableAttr543;
  public static int styleableAttr544;
  public static int styleableAttr545;
  public static int styleableAttr546;
  public static int styleableAttr547;
  public static int styleableAttr548;
  public static int styleableAttr549;
  public static int styleableAttr550;
  public static int styleableAttr551;
  public static int styleableAttr552;
  public static int styleableAttr553;
  public static int styleableAttr554;
  public static int styleableAttr555;
  public static int styleableAttr556;
  public static int styleableAttr557;
  public static int styleableAttr558;
  public static int styleableAttr559;
  public static int styleableAttr560;
  public static int styleableAttr561;
  public static int styleableAttr562;
  public static int styleableAttr563;
  public static int styleableAttr564;
  public static int styleableAttr565;
  public static int styleableAttr566;
  public static int styleableAttr567;
  public static int styleableAttr568;
  public static int styleableAttr569;
  public static int styleableAttr570;
  public static int styleableAttr571;
  public static int styleableAttr572;
  public static int styleableAttr573;
  public static int styleableAttr574;
  public static int styleableAttr575;
  public static int styleableAttr576;
  public static int styleableAttr577;
  public static int styleableAttr578;
  public static int styleableAttr579;
  public static int styleableAttr580;
  public static int styleableAttr581;
  public static int styleableAttr582;
  public static int styleableAttr583;
  public static int styleableAttr584;
  public static int styleableAttr585;
  public static int styleableAttr586;
  public static int styleableAttr587;
  public static int styleableAttr588;
  public static int styleableAttr589;
  public static int styleableAttr590;
  public static int styleableAttr591;
  public static int styleableAttr592;
  public static int styleableAttr593;
  public static int styleableAttr594;
  public static int styleableAttr595;
  public static int styleableAttr596;
  public static int styleableAttr597;
  public static int styleableAttr598;
  public static int styleableAttr599;
  public static int styleableAttr600;
  public static int styleableAttr601;
  public static int styleableAttr602;
  public static int styleableAttr603;
  public static int styleableAttr604;
  public static int styleableAttr605;
  public static int styleableAttr606;
  public static int styleableAttr607;
  public static int styleableAttr608;
  public static int styleableAttr609;
  public static int styleableAttr610;
  public static int styleableAttr611;
  public static int styleableAttr612;
  public static int styleableAttr613;
  public static int styleableAttr614;
  public static int styleableAttr615;
  public static int styleableAttr616;
  public static int styleableAttr617;
  public static int styleableAttr618;
  public static int styleableAttr619;
  public static int styleableAttr620;
  public static int styleableAttr621;
  public static int styleableAttr622;
  public static int styleableAttr623;
  public static int styleableAttr624;
  public static int styleableAttr625;
  public static int styleableAttr626;
  public static int styleableAttr627;
  public static int styleableAttr628;
  public static int styleableAttr629;
  public static int styleableAttr630;
  public static int styleableAttr631;
  public static int styleableAttr632;
  public static int styleableAttr633;
  public static int styleableAttr634;
  public static int styleableAttr635;
  public static int styleableAttr636;
  public static int styleableAttr637;
  public static int styleableAttr638;
  public static int styleableAttr639;
  public static int styleableAttr640;
  public static int styleableAttr641;
  public static int styleableAttr642;
  public static int styleableAttr643;
  public static int styleableAttr644;
  public static int styleableAttr645;
  public static int styleableAttr646;
  public static int styleableAttr647;
  public static int styleableAttr648;
  public static int styleableAttr649;
  public static int styleableAttr650;
  public static int styleableAttr651;
  public static int styleableAttr652;
  public static int styleableAttr653;
  public static int styleableAttr654;
  public static int styleableAttr655;
  public static int styleableAttr656;
  public static int styleableAttr657;
  public static int styleableAttr658;
  public static int styleableAttr659;
  public static int styleableAttr660;
  public static int styleableAttr661;
  public static int styleableAttr662;
  public static int styleableAttr663;
  public static int styleableAttr664;
  public static int styleableAttr665;
  public static int styleableAttr666;
  public static int styleableAttr667;
  public static int styleableAttr668;
  public static int styleableAttr669;
  public static int styleableAttr670;
  public static int styleableAttr671;
  public static int styleableAttr672;
  public static int styleableAttr673;
  public static int styleableAttr674;
  public static int styleableAttr675;
  public static int styleableAttr676;
  public static int styleableAttr677;
  public static int styleableAttr678;
  public static int styleableAttr679;
  public static int styleableAttr680;
  public static int styleableAttr681;
  public static int styleableAttr682;
  /**
   * styleableAttr683 ends the index fields. Their numbering runs from 1 to 683 without gaps, so
   * the suffix alone tells how many fields sit before one.
   */
  public static int styleableAttr683;
  /**
   * The 54 array fields are null from class loading until their assignment in the static block
   * below. In particular they are still null while NativeBridge.register runs, because that call
   * comes first. Each array is handed out by reference. A caller that writes into an element
   * changes it for every other reader, and one that reassigns the field replaces the array for
   * everyone.
   */
  public static int[] styleableArray1;
  public static int[] styleableArray2;
  public static int[] styleableArray3;
  public static int[] styleableArray4;
  public static int[] styleableArray5;
  public static int[] styleableArray6;
  public static int[] styleableArray7;
  public static int[] styleableArray8;
  public static int[] styleableArray9;
  public static int[] styleableArray10;
  public static int[] styleableArray11;
  public static int[] styleableArray12;
  public static int[] styleableArray13;
  public static int[] styleableArray14;
  public static int[] styleableArray15;
  public static int[] styleableArray16;
  public static int[] styleableArray17;
  public static int[] styleableArray18;
  public static int[] styleableArray19;
  public static int[] styleableArray20;
  public static int[] styleableArray21;
  public static int[] styleableArray22;
  public static int[] styleableArray23;
  public static int[] styleableArray24;
  public static int[] styleableArray25;
  public static int[] styleableArray26;
  public static int[] styleableArray27;
  public static int[] styleableArray28;
  public static int[] styleableArray29;
  public static int[] styleableArray30;
  public static int[] styleableArray31;
  public static int[] styleableArray32;
  public static int[] styleableArray33;
  public static int[] styleableArray34;
  public static int[] styleableArray35;
  public static int[] styleableArray36;
  public static int[] styleableArray37;
  public static int[] styleableArray38;
  public static int[] styleableArray39;
  public static int[] styleableArray40;
  public static int[] styleableArray41;
  public static int[] styleableArray42;
  public static int[] styleableArray43;
  public static int[] styleableArray44;
  public static int[] styleableArray45;
  public static int[] styleableArray46;
  public static int[] styleableArray47;
  public static int[] styleableArray48;
  public static int[] styleableArray49;
  public static int[] styleableArray50;
  public static int[] styleableArray51;
  public static int[] styleableArray52;
  public static int[] styleableArray53;
  /**
   * styleableArray54 ends the array fields. The numbering runs from 1 to 54, and each field has
   * exactly one assignment in the static block, made in the same order as these declarations.
   */
  public static int[] styleableArray54;


  // DecoratedRecyclerView's attributes: the styleable and the index of each attribute in it.
  public static int[] X = app.support.R.styleable.DecoratedRecyclerView;
  /**
   * Under the Android R.styleable convention, each of these int fields is the position of one
   * attribute inside the X array; a TypedArray obtained with X is read at index p for the column
   * count. The values are taken from R when this class initializes. They reference R rather than
   * repeating numbers, so a rebuild that reorders the styleable also updates these positions.
   */
  public static int p = app.support.R.styleable.DecoratedRecyclerView_sectionColumnCount;
  /**
   * ap, mg, kK and bp each name one slot in X, for corner radius, stroke width and start and end
   * padding. A position only means something within the styleable it came from. Reading one of
   * these against an array other than X returns whatever attribute happens to sit at that slot
   * there.
   */
  public static int ap = app.support.R.styleable.DecoratedRecyclerView_sectionCornerRadius;
  public static int mg = app.support.R.styleable.DecoratedRecyclerView_sectionStrokeWidth;
  public static int kK = app.support.R.styleable.DecoratedRecyclerView_sectionPaddingStart;
  public static int bp = app.support.R.styleable.DecoratedRecyclerView_sectionPaddingEnd;
  /**
   * kk is the slot for the alpha attribute in X. Nothing in this class limits, scales or converts
   * the value a caller later reads at that slot.
   */
  public static int kk = app.support.R.styleable.DecoratedRecyclerView_sectionAlpha;
  /**
   * ad, jO and l point at the text variants of the fill, accent and stroke colors, while aV, gj
   * and hx below point at the plain variants. The two groups are separate slots in X, so the
   * caller decides which of the pair to read.
   */
  public static int ad = app.support.R.styleable.DecoratedRecyclerView_sectionFillColorText;
  public static int jO = app.support.R.styleable.DecoratedRecyclerView_sectionAccentColorText;
  public static int l = app.support.R.styleable.DecoratedRecyclerView_sectionStrokeColorText;
  public static int aV = app.support.R.styleable.DecoratedRecyclerView_sectionFillColor;
  public static int gj = app.support.R.styleable.DecoratedRecyclerView_sectionAccentColor;
  public static int hx = app.support.R.styleable.DecoratedRecyclerView_sectionStrokeColor;
  /**
   * PinCodeView is exposed under the same name as its R entry. Like X, it is assigned from R by
   * its initializer, so it already holds its value when the static block starts.
   */
  public static int[] PinCodeView = app.support.R.styleable.PinCodeView;
  /**
   * PinCodeView_digitCount and the three fields after it are positions within the PinCodeView
   * array, not attribute ids. They only make sense when used with a TypedArray obtained from that
   * array.
   */
  public static int PinCodeView_digitCount = app.support.R.styleable.PinCodeView_digitCount;
  public static int PinCodeView_hideDigits = app.support.R.styleable.PinCodeView_hideDigits;
  public static int PinCodeView_mainColor = app.support.R.styleable.PinCodeView_mainColor;
  public static int PinCodeView_strokeColor = app.support.R.styleable.PinCodeView_strokeColor;

  static {
    // This is the first statement of the static block. It runs after every field initializer
    // above, so X, p and the PinCodeView fields already hold their R values, but before any
    // styleableArray field is assigned. If it throws, the first access to the class fails with
    // ExceptionInInitializerError and later ones with NoClassDefFoundError, and no array is ever
    // assigned.
    NativeBridge.register(StyleableIds.class, 15);
    // Every array in this block lists its ids in strictly ascending order, with no id repeated
    // inside one array. An id's position is the index used to read it back. Inserting or removing
    // an entry shifts every later position by one, and any index tied to the old layout would then
    // point at a different id. styleableArray1 holds 29 ids, at positions 0 to 28.
    styleableArray1 =
        new int[] {
          2130968671,
          2130968679,
          2130968680,
          2130968934,
          2130968935,
          2130968936,
          2130968937,
          2130968938,
          2130968939,
          2130969016,
          2130969058,
          2130969059,
          2130969097,
          2130969254,
          2130969263,
          2130969270,
          2130969271,
          2130969275,
          2130969298,
          2130969330,
          2130969464,
          2130969684,
          2130969768,
          2130969794,
          2130969795,
          2130970021,
          2130970025,
          2130970170,
          2130970184
        };
    // styleableArray2 and styleableArray3 each hold one id, so 0 is the only valid position. The
    // id 16842931 here is also the first entry of styleableArray24, styleableArray31 and
    // styleableArray36, each time at position 0.
    styleableArray2 = new int[] {16842931};
    styleableArray3 = new int[] {16843071};
    // styleableArray4 is empty, so it has no valid position at all. Any index read against it is
    // out of range, and a lookup made with it asks for no attributes.
    styleableArray4 = new int[] {};
    // styleableArray5 has 6 ids and starts with 2130968671 and 2130968679, the same two ids that
    // open styleableArray1 at positions 0 and 1. Its 2130970184 is the last entry in both arrays,
    // but it sits at position 5 here and 28 there. A shared id does not share a position.
    styleableArray5 =
        new int[] {2130968671, 2130968679, 2130968849, 2130969254, 2130970025, 2130970184};
    // styleableArray6 holds two ids, at positions 0 and 1.
    styleableArray6 = new int[] {2130969132, 2130969309};
    // styleableArray7 has 8 entries. Its one small id, 16842994, comes first at position 0 because
    // of ascending order. The same id is at position 1 in styleableArray47 and in
    // styleableArray54.
    styleableArray7 =
        new int[] {
          16842994,
          2130968750,
          2130968753,
          2130969452,
          2130969453,
          2130969679,
          2130969928,
          2130969936
        };
    // styleableArray8 has 9 ids. 16842964 at position 0 also opens styleableArray53, and
    // 2130969097 at position 3 reappears in styleableArray1 at position 12.
    styleableArray8 =
        new int[] {
          16842964,
          16843919,
          16844096,
          2130969097,
          2130969133,
          2130969441,
          2130969442,
          2130969443,
          2130970002
        };
    // styleableArray9 shows that ids are not contiguous: 2130969998 is 5 above the first id but
    // sits at position 2, so a position cannot be computed from an id by subtraction.
    styleableArray9 =
        new int[] {2130969993, 2130969994, 2130969998, 2130969999};
    // styleableArray10's three ids are consecutive numbers filling positions 0 to 2. That
    // contiguity holds for these values only, not for the arrays in general.
    styleableArray10 = new int[] {2130969437, 2130969438, 2130969439};
    // styleableArray11 and styleableArray12 each hold one small id followed by three larger ones,
    // four entries at positions 0 to 3.
    styleableArray11 = new int[] {16843033, 2130969968, 2130970167, 2130970168};
    styleableArray12 = new int[] {16843074, 2130970161, 2130970162, 2130970163};
    // styleableArray13 has 7 ids. 16843117 through 16843120 run consecutively at positions 1 to 4,
    // and 16842804 at position 0 also starts styleableArray14 and styleableArray43.
    styleableArray13 =
        new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    // styleableArray14 has 22 ids, at positions 0 to 21. 2130969228, 2130969237, 2130970076 and
    // 2130970131 sit here at positions 16, 17, 20 and 21, and the same four ids end
    // styleableArray49 at positions 12 to 15.
    styleableArray14 =
        new int[] {
          16842804,
          2130968664,
          2130968665,
          2130968666,
          2130968667,
          2130968668,
          2130969071,
          2130969072,
          2130969073,
          2130969074,
          2130969076,
          2130969077,
          2130969078,
          2130969079,
          2130969101,
          2130969184,
          2130969228,
          2130969237,
          2130969360,
          2130969445,
          2130970076,
          2130970131
        };
    // styleableArray15 is the largest array, with 127 ids at positions 0 to 126. Its runs of
    // consecutive ids have gaps: 2130968592 is absent between 2130968591 and 2130968593. As a
    // result 2130968593 lands at position 15, not the 16 that counting up from 2130968579 at
    // position 2 would give. The skipped 2130968592 appears in styleableArray34.
    styleableArray15 =
        new int[] {
          16842839,
          16842926,
          2130968579,
          2130968580,
          2130968581,
          2130968582,
          2130968583,
          2130968584,
          2130968585,
          2130968586,
          2130968587,
          2130968588,
          2130968589,
          2130968590,
          2130968591,
          2130968593,
          2130968594,
          2130968595,
          2130968596,
          2130968597,
          2130968598,
          2130968599,
          2130968600,
          2130968601,
          2130968602,
          2130968603,
          2130968604,
          2130968605,
          2130968606,
          2130968607,
          2130968608,
          2130968609,
          2130968610,
          2130968611,
          2130968617,
          2130968624,
          2130968625,
          2130968626,
          2130968627,
          2130968662,
          2130968721,
          2130968740,
          2130968741,
          2130968742,
          2130968743,
          2130968744,
          2130968756,
          2130968757,
          2130968795,
          2130968806,
          2130968862,
          2130968863,
          2130968864,
          2130968866,
          2130968867,
          2130968868,
          2130968869,
          2130968894,
          2130968896,
          2130968918,
          2130968949,
          2130969041,
          2130969046,
          2130969047,
          2130969061,
          2130969066,
          2130969084,
          2130969085,
          2130969089,
          2130969090,
          2130969093,
          2130969270,
          2130969289,
          2130969448,
          2130969449,
          2130969450,
          2130969451,
          2130969454,
          2130969455,
          2130969456,
          2130969457,
          2130969458,
          2130969459,
          2130969460,
          2130969461,
          2130969462,
          2130969718,
          2130969719,
          2130969720,
          2130969767,
          2130969769,
          2130969804,
          2130969806,
          2130969807,
          2130969808,
          2130969858,
          2130969863,
          2130969865,
          2130969866,
          2130969951,
          2130969952,
          2130970037,
          2130970099,
          2130970101,
          2130970102,
          2130970103,
          2130970105,
          2130970106,
          2130970107,
          2130970108,
          2130970119,
          2130970120,
          2130970187,
          2130970188,
          2130970190,
          2130970191,
          2130970271,
          2130970286,
          2130970287,
          2130970288,
          2130970289,
          2130970290,
          2130970291,
          2130970292,
          2130970293,
          2130970294,
          2130970295
        };
    // styleableArray16 has 5 ids. 2130969884 and 2130969892 sit at positions 3 and 4 here. They
    // recur as an adjacent pair in styleableArray17, 26, 36, 44 and 50, at a different pair of
    // positions in each.
    styleableArray16 = new int[] {16843072, 2130968924, 2130969324, 2130969884, 2130969892};
    // styleableArray17 has 24 ids, at positions 0 to 23. Its three small ids come first, and the
    // pair 2130969884 and 2130969892 sits at positions 21 and 22.
    styleableArray17 =
        new int[] {
          16843039,
          16843040,
          16843840,
          2130968681,
          2130968707,
          2130968708,
          2130968709,
          2130968710,
          2130968711,
          2130968713,
          2130968714,
          2130968715,
          2130968716,
          2130969245,
          2130969495,
          2130969496,
          2130969498,
          2130969710,
          2130969712,
          2130969713,
          2130969717,
          2130969884,
          2130969892,
          2130969917
        };
    // styleableArray18, like styleableArray27, 38, 41 and 42, holds a single id, so only position
    // 0 is valid for it.
    styleableArray18 = new int[] {2130968631};
    // styleableArray19 has 24 ids and no small entries. 2130970170 at position 18 also appears in
    // styleableArray1 at position 27 and in styleableArray51 at position 21.
    styleableArray19 =
        new int[] {
          2130968853,
          2130968854,
          2130968855,
          2130968947,
          2130969135,
          2130969136,
          2130969137,
          2130969138,
          2130969139,
          2130969140,
          2130969141,
          2130969142,
          2130969150,
          2130969239,
          2130969553,
          2130969852,
          2130969854,
          2130970003,
          2130970170,
          2130970172,
          2130970173,
          2130970180,
          2130970183,
          2130970186
        };
    // styleableArray20's ids 2130969375 and 2130969376 follow right after the run 2130969372 to
    // 2130969374 at positions 1 to 3 of styleableArray24. They form a separate array, though, so
    // they start again at position 0.
    styleableArray20 = new int[] {2130969375, 2130969376};
    // styleableArray21 has 5 ids, with three small ones at positions 0 to 2 ahead of the two
    // larger ones.
    styleableArray21 = new int[] {16843173, 16843551, 16844359, 2130968632, 2130969354};
    // styleableArray22 has 4 ids at positions 0 to 3. styleableArray23 below holds two.
    styleableArray22 = new int[] {16843015, 2130968747, 2130968759, 2130968760};
    styleableArray23 = new int[] {2130969353, 2130970001};
    // styleableArray24 has 7 ids, at positions 0 to 6.
    styleableArray24 =
        new int[] {16842931, 2130969372, 2130969373, 2130969374, 2130969423, 2130969433, 2130969434
        };
    // styleableArray25 has 8 ids, all large ones, at positions 0 to 7.
    styleableArray25 =
        new int[] {2130968656, 2130968657, 2130968701, 2130968861, 2130969075, 2130969244, 2130969950, 2130970142
        };
    // styleableArray26 has 30 ids, at positions 0 to 29. 2130969160 to 2130969172 form a
    // consecutive run of 13 at positions 8 to 20, and the 2130969884 and 2130969892 pair sits at
    // 26 and 27.
    styleableArray26 =
        new int[] {
          16842766,
          2130968681,
          2130968682,
          2130968720,
          2130969097,
          2130969117,
          2130969154,
          2130969156,
          2130969160,
          2130969161,
          2130969162,
          2130969163,
          2130969164,
          2130969165,
          2130969166,
          2130969167,
          2130969168,
          2130969169,
          2130969170,
          2130969171,
          2130969172,
          2130969261,
          2130969274,
          2130969551,
          2130969787,
          2130969824,
          2130969884,
          2130969892,
          2130969924,
          2130970261
        };
    styleableArray27 = new int[] {2130968705};
    // styleableArray28 holds three ids, at positions 0 to 2.
    styleableArray28 = new int[] {16843017, 16843264, 2130969241};
    // styleableArray29 is one consecutive run of 12 ids, 2130969871 to 2130969882. Only here does
    // an id minus 2130969871 equal its position; for example, 2130969876 is at position 5.
    styleableArray29 =
        new int[] {
          2130969871,
          2130969872,
          2130969873,
          2130969874,
          2130969875,
          2130969876,
          2130969877,
          2130969878,
          2130969879,
          2130969880,
          2130969881,
          2130969882
        };
    // styleableArray30 has 9 ids: five small ones at positions 0 to 4 and four large ones at 5 to
    // 8.
    styleableArray30 =
        new int[] {
          16842927,
          16842948,
          16843046,
          16843047,
          16843048,
          2130969059,
          2130969064,
          2130969586,
          2130969921
        };
    // styleableArray31 holds four small ids, at positions 0 to 3.
    styleableArray31 =
        new int[] {16842931, 16842996, 16842997, 16843137};
    // styleableArray32 holds two consecutive ids, at positions 0 and 1.
    styleableArray32 = new int[] {16843436, 16843437};
    // Five of styleableArray33's six ids also appear in styleableArray34, at shifted positions:
    // 16842766 is at position 0 here and 1 there. 16843232 is the only one not in
    // styleableArray34.
    styleableArray33 =
        new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    // styleableArray34 has 23 ids, at positions 0 to 22. Its thirteen small ids fill positions 0
    // to 12, and 2130968592, the id missing from styleableArray15's runs, sits at position 13.
    styleableArray34 =
        new int[] {
          16842754,
          16842766,
          16842960,
          16843014,
          16843156,
          16843230,
          16843231,
          16843233,
          16843234,
          16843235,
          16843236,
          16843237,
          16843375,
          2130968592,
          2130968612,
          2130968614,
          2130968633,
          2130968933,
          2130969282,
          2130969283,
          2130969694,
          2130969919,
          2130970193
        };
    // styleableArray35 has 9 ids. 16843052 to 16843057 run consecutively at positions 1 to 6.
    styleableArray35 =
        new int[] {
          16842926,
          16843052,
          16843053,
          16843054,
          16843055,
          16843056,
          16843057,
          2130969785,
          2130970015
        };
    // styleableArray36 has 36 ids, at positions 0 to 35. Its first four are small ids, and the
    // 2130969884 and 2130969892 pair sits at positions 29 and 30.
    styleableArray36 =
        new int[] {
          16842931,
          16842964,
          16842973,
          16843039,
          2130968723,
          2130969062,
          2130969063,
          2130969081,
          2130969097,
          2130969253,
          2130969321,
          2130969323,
          2130969325,
          2130969326,
          2130969327,
          2130969328,
          2130969333,
          2130969334,
          2130969335,
          2130969336,
          2130969337,
          2130969338,
          2130969339,
          2130969340,
          2130969344,
          2130969346,
          2130969348,
          2130969349,
          2130969587,
          2130969884,
          2130969892,
          2130970016,
          2130970017,
          2130970018,
          2130970019,
          2130970194
        };
    // styleableArray37 holds three ids. 16843126 at position 0 here is at position 1 in
    // styleableArray45.
    styleableArray37 = new int[] {16843126, 16843465, 2130969706};
    styleableArray38 = new int[] {2130969992};
    // styleableArray39 holds two ids, at positions 0 and 1.
    styleableArray39 = new int[] {2130969709, 2130969716};
    // styleableArray40 has 12 ids. 2130969176 to 2130969180 run consecutively at positions 3 to 7.
    styleableArray40 =
        new int[] {
          16842948,
          16842987,
          16842993,
          2130969176,
          2130969177,
          2130969178,
          2130969179,
          2130969180,
          2130969371,
          2130969823,
          2130969947,
          2130969982
        };
    styleableArray41 = new int[] {2130969312};
    styleableArray42 = new int[] {2130968712};
    // styleableArray43 has 29 ids, at positions 0 to 28. Seven small ids fill positions 0 to 6, so
    // the first large id, 2130968638, is at position 7.
    styleableArray43 =
        new int[] {
          16842804,
          16842970,
          16843039,
          16843087,
          16843088,
          16843296,
          16843364,
          2130968638,
          2130968639,
          2130968663,
          2130968670,
          2130968681,
          2130968842,
          2130968923,
          2130969030,
          2130969246,
          2130969253,
          2130969262,
          2130969284,
          2130969367,
          2130969800,
          2130969801,
          2130969855,
          2130969856,
          2130969857,
          2130970020,
          2130970029,
          2130970262,
          2130970277
        };
    // styleableArray44 has 10 ids. 2130968681 and 2130968682 sit at positions 4 and 5, and the
    // 2130969884 and 2130969892 pair ends the array at 8 and 9.
    styleableArray44 =
        new int[] {
          16843039,
          2130968613,
          2130968643,
          2130968678,
          2130968681,
          2130968682,
          2130969097,
          2130969547,
          2130969884,
          2130969892
        };
    // styleableArray45 has 5 ids. 2130969768 at position 4 also appears in styleableArray1 at
    // position 22 and in styleableArray51 at position 17.
    styleableArray45 =
        new int[] {16842930, 16843126, 16843131, 16843362, 2130969768};
    // styleableArray46 has 14 ids: three small ones at positions 0 to 2, then eleven large ones at
    // 3 to 13.
    styleableArray46 =
        new int[] {
          16843044,
          16843045,
          16843074,
          2130969927,
          2130969961,
          2130970033,
          2130970034,
          2130970038,
          2130970153,
          2130970154,
          2130970155,
          2130970198,
          2130970210,
          2130970211
        };
    // styleableArray47 holds three small ids, none of them consecutive, at positions 0 to 2.
    styleableArray47 = new int[] {16842754, 16842994, 16843087};
    // styleableArray48 holds 27 large ids from 2130970041 to 2130970069, with 2130970063 and
    // 2130970066 skipped. So 2130970064 is at position 22 rather than 23, and 2130970069 ends the
    // array at 26.
    styleableArray48 =
        new int[] {
          2130970041,
          2130970042,
          2130970043,
          2130970044,
          2130970045,
          2130970046,
          2130970047,
          2130970048,
          2130970049,
          2130970050,
          2130970051,
          2130970052,
          2130970053,
          2130970054,
          2130970055,
          2130970056,
          2130970057,
          2130970058,
          2130970059,
          2130970060,
          2130970061,
          2130970062,
          2130970064,
          2130970065,
          2130970067,
          2130970068,
          2130970069
        };
    // styleableArray49 has 16 ids. 16842901 to 16842904 fill positions 0 to 3, and 16842906
    // follows at position 4 after a skipped value.
    styleableArray49 =
        new int[] {
          16842901,
          16842902,
          16842903,
          16842904,
          16842906,
          16842907,
          16843105,
          16843106,
          16843107,
          16843108,
          16843692,
          16844165,
          2130969228,
          2130969237,
          2130970076,
          2130970131
        };
    // styleableArray50 has 74 ids, at positions 0 to 73, second in size only to styleableArray15.
    // Seven small ids fill positions 0 to 6, and the 2130969884 and 2130969892 pair sits at 62 and
    // 63.
    styleableArray50 =
        new int[] {
          16842766,
          16842906,
          16843039,
          16843071,
          16843088,
          16843095,
          16843098,
          2130968728,
          2130968729,
          2130968730,
          2130968731,
          2130968732,
          2130968733,
          2130968734,
          2130968735,
          2130968736,
          2130968737,
          2130968738,
          2130968965,
          2130968966,
          2130968967,
          2130968968,
          2130968969,
          2130968970,
          2130969007,
          2130969008,
          2130969107,
          2130969108,
          2130969109,
          2130969110,
          2130969111,
          2130969112,
          2130969113,
          2130969114,
          2130969122,
          2130969123,
          2130969124,
          2130969125,
          2130969126,
          2130969127,
          2130969129,
          2130969130,
          2130969134,
          2130969255,
          2130969256,
          2130969257,
          2130969258,
          2130969266,
          2130969267,
          2130969268,
          2130969269,
          2130969721,
          2130969722,
          2130969723,
          2130969724,
          2130969725,
          2130969756,
          2130969757,
          2130969758,
          2130969782,
          2130969783,
          2130969784,
          2130969884,
          2130969892,
          2130969985,
          2130969986,
          2130969987,
          2130969988,
          2130969989,
          2130969990,
          2130969991,
          2130970026,
          2130970027,
          2130970028
        };
    // styleableArray51 has 30 ids, at positions 0 to 29. 2130968934 to 2130968939 sit at positions
    // 5 to 10, the same six ids that occupy positions 3 to 8 in styleableArray1.
    styleableArray51 =
        new int[] {
          16842927,
          16843072,
          2130968748,
          2130968850,
          2130968851,
          2130968934,
          2130968935,
          2130968936,
          2130968937,
          2130968938,
          2130968939,
          2130969464,
          2130969466,
          2130969548,
          2130969587,
          2130969681,
          2130969682,
          2130969768,
          2130970021,
          2130970023,
          2130970024,
          2130970170,
          2130970174,
          2130970175,
          2130970176,
          2130970177,
          2130970178,
          2130970179,
          2130970181,
          2130970182
        };
    // styleableArray52 has 5 ids: two small ones at positions 0 and 1, then three large ones at 2
    // to 4.
    styleableArray52 =
        new int[] {16842752, 16842970, 2130969711, 2130969714, 2130970141};
    // styleableArray53 holds three ids. 2130968681 and 2130968682 at positions 1 and 2 also sit
    // side by side in styleableArray26 at 1 and 2 and in styleableArray44 at 4 and 5.
    styleableArray53 = new int[] {16842964, 2130968681, 2130968682};
    // This is the last assignment in the static block. Once it completes, class initialization is
    // finished and every styleableArray field is non-null, unless another writer reassigns it
    // afterwards.
    styleableArray54 = new int[] {16842960, 16842994, 16842995};
  }
}
