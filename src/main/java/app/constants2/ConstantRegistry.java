package app.constants2;

import resources.ResolvedColors;
import resources.StringResource;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated.
 * Its fields are set once, the first time the class is initialized. After that, every reader
 * shares the same object for each field.
 */
public abstract class ConstantRegistry {
  /**
   * asset1 through asset327 are blank finals. Java requires each one to be assigned exactly once
   * during class initialization, or compilation fails. Code that runs during that initialization
   * and reads one before its assignment sees null, not a value.
   */
  public static final StringResource asset1;

  public static final StringResource asset2;

  public static final StringResource asset3;

  public static final StringResource asset4;

  public static final StringResource asset5;

  public static final StringResource asset6;

  public static final StringResource asset7;

  public static final StringResource asset8;

  public static final StringResource asset9;

  public static final StringResource asset10;

  public static final StringResource asset11;

  public static final StringResource asset12;

  public static final StringResource asset13;

  public static final StringResource asset14;

  public static final StringResource asset15;

  public static final StringResource asset16;

  public static final StringResource asset17;

  public static final StringResource asset18;

  public static final StringResource asset19;

  public static final StringResource asset20;

  public static final StringResource asset21;

  public static final StringResource asset22;

  public static final StringResource asset23;

  public static final StringResource asset24;

  public static final StringResource asset25;

  public static final StringResource asset26;

  public static final StringResource asset27;

  public static final StringResource asset28;

  public static final StringResource asset29;

  public static final StringResource asset30;

  public static final StringResource asset31;

  public static final StringResource asset32;

  public static final StringResource asset33;

  public static final StringResource asset34;

  public static final StringResource asset35;

  public static final StringResource asset36;

  public static final StringResource asset37;

  public static final StringResource asset38;

  public static final StringResource asset39;

  public static final StringResource asset40;

  public static final StringResource asset41;

  public static final StringResource asset42;

  public static final StringResource asset43;

  public static final StringResource asset44;

  public static final StringResource asset45;

  public static final StringResource asset46;

  public static final StringResource asset47;

  public static final StringResource asset48;

  public static final StringResource asset49;

  public static final StringResource asset50;

  public static final StringResource asset51;

  public static final StringResource asset52;

  public static final StringResource asset53;

  public static final StringResource asset54;

  public static final StringResource asset55;

  public static final StringResource asset56;

  public static final StringResource asset57;

  public static final StringResource asset58;

  public static final StringResource asset59;

  public static final StringResource asset60;

  public static final StringResource asset61;

  public static final StringResource asset62;

  public static final StringResource asset63;

  public static final StringResource asset64;

  public static final StringResource asset65;

  public static final StringResource asset66;

  public static final StringResource asset67;

  public static final StringResource asset68;

  public static final StringResource asset69;

  public static final StringResource asset70;

  public static final StringResource asset71;

  public static final StringResource asset72;

  public static final StringResource asset73;

  public static final StringResource asset74;

  public static final StringResource asset75;

  public static final StringResource asset76;

  public static final StringResource asset77;

  public static final StringResource asset78;

  public static final StringResource asset79;

  public static final StringResource asset80;

  public static final StringResource asset81;

  public static final StringResource asset82;

  public static final StringResource asset83;

  public static final StringResource asset84;

  public static final StringResource asset85;

  public static final StringResource asset86;

  public static final StringResource asset87;

  public static final StringResource asset88;

  public static final StringResource asset89;

  public static final StringResource asset90;

  public static final StringResource asset91;

  public static final StringResource asset92;

  public static final StringResource asset93;

  public static final StringResource asset94;

  public static final StringResource asset95;

  public static final StringResource asset96;

  public static final StringResource asset97;

  public static final StringResource asset98;

  public static final StringResource asset99;

  public static final StringResource asset100;

  public static final StringResource asset101;

  public static final StringResource asset102;

  public static final StringResource asset103;

  public static final StringResource asset104;

  public static final StringResource asset105;

  public static final StringResource asset106;

  public static final StringResource asset107;

  public static final StringResource asset108;

  public static final StringResource asset109;

  public static final StringResource asset110;

  public static final StringResource asset111;

  public static final StringResource asset112;

  public static final StringResource asset113;

  public static final StringResource asset114;

  public static final StringResource asset115;

  public static final StringResource asset116;

  public static final StringResource asset117;

  public static final StringResource asset118;

  public static final StringResource asset119;

  public static final StringResource asset120;

  public static final StringResource asset121;

  public static final StringResource asset122;

  public static final StringResource asset123;

  public static final StringResource asset124;

  public static final StringResource asset125;

  public static final StringResource asset126;

  public static final StringResource asset127;

  public static final StringResource asset128;

  public static final StringResource asset129;

  public static final StringResource asset130;

  public static final StringResource asset131;

  public static final StringResource asset132;

  public static final StringResource asset133;

  public static final StringResource asset134;

  public static final StringResource asset135;

  public static final StringResource asset136;

  public static final StringResource asset137;

  public static final StringResource asset138;

  public static final StringResource asset139;

  public static final StringResource asset140;

  public static final StringResource asset141;

  public static final StringResource asset142;

  public static final StringResource asset143;

  public static final StringResource asset144;

  public static final StringResource asset145;

  public static final StringResource asset146;

  public static final StringResource asset147;

  public static final StringResource asset148;

  public static final StringResource asset149;

  public static final StringResource asset150;

  public static final StringResource asset151;

  public static final StringResource asset152;

  public static final StringResource asset153;

  public static final StringResource asset154;

  public static final StringResource asset155;

  public static final StringResource asset156;

  public static final StringResource asset157;

  public static final StringResource asset158;

  public static final StringResource asset159;

  public static final StringResource asset160;

  public static final StringResource asset161;

  public static final StringResource asset162;

  public static final StringResource asset163;

  public static final StringResource asset164;

  public static final StringResource asset165;

  public static final StringResource asset166;

  public static final StringResource asset167;

  public static final StringResource asset168;

  public static final StringResource asset169;

  public static final StringResource asset170;

  public static final StringResource asset171;

  public static final StringResource asset172;

  public static final StringResource asset173;

  public static final StringResource asset174;

  public static final StringResource asset175;

  public static final StringResource asset176;

  public static final StringResource asset177;

  public static final StringResource asset178;

  public static final StringResource asset179;

  public static final StringResource asset180;

  public static final StringResource asset181;

  public static final StringResource asset182;

  public static final StringResource asset183;

  public static final StringResource asset184;

  public static final StringResource asset185;

  public static final StringResource asset186;

  public static final StringResource asset187;

  public static final StringResource asset188;

  public static final StringResource asset189;

  public static final StringResource asset190;

  public static final StringResource asset191;

  public static final StringResource asset192;

  public static final StringResource asset193;

  public static final StringResource asset194;

  public static final StringResource asset195;

  public static final StringResource asset196;

  public static final StringResource asset197;

  public static final StringResource asset198;

  public static final StringResource asset199;

  public static final StringResource asset200;

  public static final StringResource asset201;

  public static final StringResource asset202;

  public static final StringResource asset203;

  public static final StringResource asset204;

  public static final StringResource asset205;

  public static final StringResource asset206;

  public static final StringResource asset207;

  public static final StringResource asset208;

  public static final StringResource asset209;

  public static final StringResource asset210;

  public static final StringResource asset211;

  public static final StringResource asset212;

  public static final StringResource asset213;

  public static final StringResource asset214;

  public static final StringResource asset215;

  public static final StringResource asset216;

  public static final StringResource asset217;

  public static final StringResource asset218;

  public static final StringResource asset219;

  public static final StringResource asset220;

  public static final StringResource asset221;

  public static final StringResource asset222;

  public static final StringResource asset223;

  public static final StringResource asset224;

  public static final StringResource asset225;

  public static final StringResource asset226;

  public static final StringResource asset227;

  public static final StringResource asset228;

  public static final StringResource asset229;

  public static final StringResource asset230;

  public static final StringResource asset231;

  public static final StringResource asset232;

  public static final StringResource asset233;

  public static final StringResource asset234;

  public static final StringResource asset235;

  public static final StringResource asset236;

  public static final StringResource asset237;

  public static final StringResource asset238;

  public static final StringResource asset239;

  public static final StringResource asset240;

  public static final StringResource asset241;

  public static final StringResource asset242;

  public static final StringResource asset243;

  public static final StringResource asset244;

  public static final StringResource asset245;

  public static final StringResource asset246;

  public static final StringResource asset247;

  public static final StringResource asset248;

  public static final StringResource asset249;

  public static final StringResource asset250;

  public static final StringResource asset251;

  public static final StringResource asset252;

  public static final StringResource asset253;

  public static final StringResource asset254;

  public static final StringResource asset255;

  public static final StringResource asset256;

  public static final StringResource asset257;

  public static final StringResource asset258;

  public static final StringResource asset259;

  public static final StringResource asset260;

  public static final StringResource asset261;

  public static final StringResource asset262;

  public static final StringResource asset263;

  public static final StringResource asset264;

  public static final StringResource asset265;

  public static final StringResource asset266;

  public static final StringResource asset267;

  public static final StringResource asset268;

  public static final StringResource asset269;

  public static final StringResource asset270;

  public static final StringResource asset271;

  public static final StringResource asset272;

  public static final StringResource asset273;

  public static final StringResource asset274;

  public static final StringResource asset275;

  public static final StringResource asset276;

  public static final StringResource asset277;

  public static final StringResource asset278;

  public static final StringResource asset279;

  public static final StringResource asset280;

  public static final StringResource asset281;

  public static final StringResource asset282;

  public static final StringResource asset283;

  public static final StringResource asset284;

  public static final StringResource asset285;

  public static final StringResource asset286;

  public static final StringResource asset287;

  public static final StringResource asset288;

  public static final StringResource asset289;

  public static final StringResource asset290;

  public static final StringResource asset291;

  public static final StringResource asset292;

  public static final StringResource asset293;

  public static final StringResource asset294;

  public static final StringResource asset295;

  public static final StringResource asset296;

  public static final StringResource asset297;

  public static final StringResource asset298;

  public static final StringResource asset299;

  public static final StringResource asset300;

  public static final StringResource asset301;

  public static final StringResource asset302;

  public static final StringResource asset303;

  public static final StringResource asset304;

  public static final StringResource asset305;

  public static final StringResource asset306;

  public static final StringResource asset307;

  public static final StringResource asset308;

  public static final StringResource asset309;

  public static final StringResource asset310;

  public static final StringResource asset311;

  public static final StringResource asset312;

  public static final StringResource asset313;

  public static final StringResource asset314;

  public static final StringResource asset315;

  public static final StringResource asset316;

  public static final StringResource asset317;

  public static final StringResource asset318;

  public static final StringResource asset319;

  public static final StringResource asset320;

  public static final StringResource asset321;

  public static final StringResource asset322;

  public static final StringResource asset323;

  public static final StringResource asset324;

  public static final StringResource asset325;

  public static final StringResource asset326;

  public static final StringResource asset327;

  /**
   * icon1 through icon68 are built inline from fixed int ids. Field initializers and static blocks
   * run in the order they appear in the source. Any static code placed above this line that reads
   * these fields would therefore see null.
   */
  public static final ResolvedColors icon1 = new ResolvedColors(2131230851);
  /**
   * This id is exactly one more than icon1's. Adjacent fields can still hold distinct ids that
   * differ by one, so a change to one must not be applied to its neighbour.
   */
  public static final ResolvedColors icon2 = new ResolvedColors(2131230852);
  public static final ResolvedColors icon3 = new ResolvedColors(2131230953);
  public static final ResolvedColors icon4 = new ResolvedColors(2131230954);
  public static final ResolvedColors icon5 = new ResolvedColors(2131230956);
  public static final ResolvedColors icon6 = new ResolvedColors(2131230957);
  public static final ResolvedColors icon7 = new ResolvedColors(2131230958);
  public static final ResolvedColors icon8 = new ResolvedColors(2131230959);
  public static final ResolvedColors icon9 = new ResolvedColors(2131230961);
  /**
   * Some gaps here are single steps of two (2131230961, 2131230963, 2131230965). Keep the listed
   * values as they are when editing nearby entries.
   */
  public static final ResolvedColors icon10 = new ResolvedColors(2131230963);
  public static final ResolvedColors icon11 = new ResolvedColors(2131230965);
  public static final ResolvedColors icon12 = new ResolvedColors(2131230966);
  public static final ResolvedColors icon13 = new ResolvedColors(2131230967);
  public static final ResolvedColors icon14 = new ResolvedColors(2131230968);
  public static final ResolvedColors icon15 = new ResolvedColors(2131230969);
  public static final ResolvedColors icon16 = new ResolvedColors(2131230970);
  public static final ResolvedColors icon17 = new ResolvedColors(2131230971);
  public static final ResolvedColors icon18 = new ResolvedColors(2131230972);
  /**
   * The sequence jumps by six after icon18. Do not renumber later entries to close gaps; each
   * field keeps its own literal.
   */
  public static final ResolvedColors icon19 = new ResolvedColors(2131230978);
  public static final ResolvedColors icon20 = new ResolvedColors(2131230979);
  public static final ResolvedColors icon21 = new ResolvedColors(2131230983);
  public static final ResolvedColors icon22 = new ResolvedColors(2131230984);
  public static final ResolvedColors icon23 = new ResolvedColors(2131230985);
  public static final ResolvedColors icon24 = new ResolvedColors(2131230986);
  public static final ResolvedColors icon25 = new ResolvedColors(2131230987);
  public static final ResolvedColors icon26 = new ResolvedColors(2131230988);
  public static final ResolvedColors icon27 = new ResolvedColors(2131230989);
  public static final ResolvedColors icon28 = new ResolvedColors(2131230991);
  public static final ResolvedColors icon29 = new ResolvedColors(2131230993);
  public static final ResolvedColors icon30 = new ResolvedColors(2131230994);
  /**
   * The sequence jumps by seven after icon30. A field's name index and its numeric id are not
   * related by any formula.
   */
  public static final ResolvedColors icon31 = new ResolvedColors(2131231001);
  public static final ResolvedColors icon32 = new ResolvedColors(2131231002);
  public static final ResolvedColors icon33 = new ResolvedColors(2131231003);
  public static final ResolvedColors icon34 = new ResolvedColors(2131231004);
  public static final ResolvedColors icon35 = new ResolvedColors(2131231005);
  public static final ResolvedColors icon36 = new ResolvedColors(2131231006);
  public static final ResolvedColors icon37 = new ResolvedColors(2131231007);
  public static final ResolvedColors icon38 = new ResolvedColors(2131231009);
  public static final ResolvedColors icon39 = new ResolvedColors(2131231010);
  public static final ResolvedColors icon40 = new ResolvedColors(2131231011);
  public static final ResolvedColors icon41 = new ResolvedColors(2131231012);
  public static final ResolvedColors icon42 = new ResolvedColors(2131231013);
  public static final ResolvedColors icon43 = new ResolvedColors(2131231014);
  public static final ResolvedColors icon44 = new ResolvedColors(2131231015);
  public static final ResolvedColors icon45 = new ResolvedColors(2131231016);
  public static final ResolvedColors icon46 = new ResolvedColors(2131231017);
  public static final ResolvedColors icon47 = new ResolvedColors(2131231018);
  public static final ResolvedColors icon48 = new ResolvedColors(2131231019);
  /**
   * The ids skip values again around icon49 and icon51. Inserting a new icon in the middle shifts
   * the name indices of the fields after it, but not their ids.
   */
  public static final ResolvedColors icon49 = new ResolvedColors(2131231022);
  public static final ResolvedColors icon50 = new ResolvedColors(2131231023);
  public static final ResolvedColors icon51 = new ResolvedColors(2131231026);
  public static final ResolvedColors icon52 = new ResolvedColors(2131231027);
  public static final ResolvedColors icon53 = new ResolvedColors(2131231028);
  public static final ResolvedColors icon54 = new ResolvedColors(2131231029);
  public static final ResolvedColors icon55 = new ResolvedColors(2131231030);
  public static final ResolvedColors icon56 = new ResolvedColors(2131231031);
  public static final ResolvedColors icon57 = new ResolvedColors(2131231032);
  public static final ResolvedColors icon58 = new ResolvedColors(2131231033);
  public static final ResolvedColors icon59 = new ResolvedColors(2131231034);
  public static final ResolvedColors icon60 = new ResolvedColors(2131231035);
  public static final ResolvedColors icon61 = new ResolvedColors(2131231036);
  public static final ResolvedColors icon62 = new ResolvedColors(2131231037);
  public static final ResolvedColors icon63 = new ResolvedColors(2131231038);
  public static final ResolvedColors icon64 = new ResolvedColors(2131231039);
  public static final ResolvedColors icon65 = new ResolvedColors(2131231040);
  public static final ResolvedColors icon66 = new ResolvedColors(2131231041);
  public static final ResolvedColors icon67 = new ResolvedColors(2131231042);
  /**
   * icon68 is the last icon given a value inline. The fields from icon69 onward have none at their
   * declaration.
   */
  public static final ResolvedColors icon68 = new ResolvedColors(2131231043);
  /**
   * icon69 through icon211 are blank finals, like the asset fields. Each must be assigned exactly
   * once during class initialization before any reader uses it. Reading one earlier in
   * initialization order yields null.
   */
  public static final ResolvedColors icon69;
  public static final ResolvedColors icon70;
  public static final ResolvedColors icon71;
  public static final ResolvedColors icon72;
  public static final ResolvedColors icon73;
  public static final ResolvedColors icon74;
  public static final ResolvedColors icon75;
  public static final ResolvedColors icon76;
  public static final ResolvedColors icon77;
  public static final ResolvedColors icon78;
  public static final ResolvedColors icon79;
  public static final ResolvedColors icon80;
  public static final ResolvedColors icon81;
  public static final ResolvedColors icon82;
  public static final ResolvedColors icon83;
  public static final ResolvedColors icon84;
  public static final ResolvedColors icon85;
  public static final ResolvedColors icon86;
  public static final ResolvedColors icon87;
  public static final ResolvedColors icon88;
  public static final ResolvedColors icon89;
  public static final ResolvedColors icon90;
  public static final ResolvedColors icon91;
  public static final ResolvedColors icon92;
  public static final ResolvedColors icon93;
  public static final ResolvedColors icon94;
  public static final ResolvedColors icon95;
  public static final ResolvedColors icon96;
  public static final ResolvedColors icon97;
  public static final ResolvedColors icon98;
  public static final ResolvedColors icon99;
  public static final ResolvedColors icon100;
  public static final ResolvedColors icon101;
  public static final ResolvedColors icon102;
  public static final ResolvedColors icon103;
  public static final ResolvedColors icon104;
  public static final ResolvedColors icon105;
  public static final ResolvedColors icon106;
  public static final ResolvedColors icon107;
  public static final ResolvedColors icon108;
  public static final ResolvedColors icon109;
  public static final ResolvedColors icon110;
  public static final ResolvedColors icon111;
  public static final ResolvedColors icon112;
  public static final ResolvedColors icon113;
  public static final ResolvedColors icon114;
  public static final ResolvedColors icon115;
  public static final ResolvedColors icon116;
  public static final ResolvedColors icon117;
  public static final ResolvedColors icon118;
  public static final ResolvedColors icon119;
  public static final ResolvedColors icon120;
  public static final ResolvedColors icon121;
  public static final ResolvedColors icon122;
  public static final ResolvedColors icon123;
  public static final ResolvedColors icon124;
  public static final ResolvedColors icon125;
  public static final ResolvedColors icon126;
  public static final ResolvedColors icon127;
  public static final ResolvedColors icon128;
  public static final ResolvedColors icon129;
  public static final ResolvedColors icon130;
  public static final ResolvedColors icon131;
  public static final ResolvedColors icon132;
  public static final ResolvedColors icon133;
  public static final ResolvedColors icon134;
  public static final ResolvedColors icon135;
  public static final ResolvedColors icon136;
  public static final ResolvedColors icon137;
  public static final ResolvedColors icon138;
  public static final ResolvedColors icon139;
  public static final ResolvedColors icon140;
  public static final ResolvedColors icon141;
  public static final ResolvedColors icon142;
  public static final ResolvedColors icon143;
  public static final ResolvedColors icon144;
  public static final ResolvedColors icon145;
  public static final ResolvedColors icon146;
  public static final ResolvedColors icon147;
  public static final ResolvedColors icon148;
  public static final ResolvedColors icon149;
  public static final ResolvedColors icon150;
  public static final ResolvedColors icon151;
  public static final ResolvedColors icon152;
  public static final ResolvedColors icon153;
  public static final ResolvedColors icon154;
  public static final ResolvedColors icon155;
  public static final ResolvedColors icon156;
  public static final ResolvedColors icon157;
  public static final ResolvedColors icon158;
  public static final ResolvedColors icon159;
  public static final ResolvedColors icon160;
  public static final ResolvedColors icon161;
  public static final ResolvedColors icon162;
  public static final ResolvedColors icon163;
  public static final ResolvedColors icon164;
  public static final ResolvedColors icon165;
  public static final ResolvedColors icon166;
  public static final ResolvedColors icon167;
  public static final ResolvedColors icon168;
  public static final ResolvedColors icon169;
  public static final ResolvedColors icon170;
  public static final ResolvedColors icon171;
  public static final ResolvedColors icon172;
  public static final ResolvedColors icon173;
  public static final ResolvedColors icon174;
  public static final ResolvedColors icon175;
  public static final ResolvedColors icon176;
  public static final ResolvedColors icon177;
  public static final ResolvedColors icon178;
  public static final ResolvedColors icon179;
  public static final ResolvedColors icon180;
  public static final ResolvedColors icon181;
  public static final ResolvedColors icon182;
  public static final ResolvedColors icon183;
  public static final ResolvedColors icon184;
  public static final ResolvedColors icon185;
  public static final ResolvedColors icon186;
  public static final ResolvedColors icon187;
  public static final ResolvedColors icon188;
  public static final ResolvedColors icon189;
  public static final ResolvedColors icon190;
  public static final ResolvedColors icon191;
  public static final ResolvedColors icon192;
  public static final ResolvedColors icon193;
  public static final ResolvedColors icon194;
  public static final ResolvedColors icon195;
  public static final ResolvedColors icon196;
  public static final ResolvedColors icon197;
  public static final ResolvedColors icon198;
  public static final ResolvedColors icon199;
  public static final ResolvedColors icon200;
  public static final ResolvedColors icon201;
  public static final ResolvedColors icon202;
  public static final ResolvedColors icon203;
  public static final ResolvedColors icon204;
  public static final ResolvedColors icon205;
  public static final ResolvedColors icon206;
  public static final ResolvedColors icon207;
  public static final ResolvedColors icon208;
  public static final ResolvedColors icon209;
  public static final ResolvedColors icon210;
  /**
   * icon211 is the last field. The inline icons and the blank-final icons share one numbering, so
   * a new icon continues from icon212 without reusing an earlier name.
   */
  public static final ResolvedColors icon211;
}
