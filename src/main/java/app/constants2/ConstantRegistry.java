package app.constants2;

import com.ixvinia.app.R;
import resource.ResourceIdParcel;
import resource.StringResource;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated.
 * Its fields are set once, the first time the class is initialized. After that, every reader
 * shares the same object for each field.
 */
public abstract class ConstantRegistry {
    /** The texts of the chat list's empty and hidden states, its entry line and its toggle (app.chat.ui2's SectionItemLambda). */
    public static final text.LocalizedText placeholderMessage = new text.LocalizedText("placeholder_message", "Nothing to show yet");
    public static final text.LocalizedText hiddenStateMessage = new text.LocalizedText("hidden_state_message", "This profile is hidden");
    public static final text.LocalizedText entryPresentLabel = new text.LocalizedText("entry_present_label", "Chat found");
    public static final text.LocalizedText entryMissingLabel = new text.LocalizedText("entry_missing_label", "No chat");
    public static final text.LocalizedText toggleLabel = new text.LocalizedText("toggle_label", "Show");
    /** The titles and labels of the details and summary pages (app.chat.ui2's Section*Lambda). */
    public static final text.LocalizedText detailsTitle = new text.LocalizedText("details_title", "Details");
    public static final text.LocalizedText summaryTitle = new text.LocalizedText("summary_title", "Summary");
    public static final text.LocalizedText firstValueLabel = new text.LocalizedText("first_value_label", "Sent");
    public static final text.LocalizedText secondValueLabel = new text.LocalizedText("second_value_label", "Received");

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
  public static final ResourceIdParcel icon1 = new ResourceIdParcel(2131230851);
  /**
   * This id is exactly one more than icon1's. Adjacent fields can still hold distinct ids that
   * differ by one, so a change to one must not be applied to its neighbour.
   */
  public static final ResourceIdParcel icon2 = new ResourceIdParcel(2131230852);
  public static final ResourceIdParcel icon3 = new ResourceIdParcel(2131230953);
  public static final ResourceIdParcel icon4 = new ResourceIdParcel(2131230954);
  public static final ResourceIdParcel icon5 = new ResourceIdParcel(2131230956);
  public static final ResourceIdParcel icon6 = new ResourceIdParcel(2131230957);
  public static final ResourceIdParcel icon7 = new ResourceIdParcel(2131230958);
  public static final ResourceIdParcel icon8 = new ResourceIdParcel(2131230959);
  public static final ResourceIdParcel icon9 = new ResourceIdParcel(2131230961);
  /**
   * Some gaps here are single steps of two (2131230961, 2131230963, 2131230965). Keep the listed
   * values as they are when editing nearby entries.
   */
  public static final ResourceIdParcel icon10 = new ResourceIdParcel(2131230963);
  public static final ResourceIdParcel icon11 = new ResourceIdParcel(2131230965);
  public static final ResourceIdParcel icon12 = new ResourceIdParcel(2131230966);
  public static final ResourceIdParcel icon13 = new ResourceIdParcel(2131230967);
  public static final ResourceIdParcel icon14 = new ResourceIdParcel(2131230968);
  public static final ResourceIdParcel icon15 = new ResourceIdParcel(2131230969);
  public static final ResourceIdParcel icon16 = new ResourceIdParcel(2131230970);
  public static final ResourceIdParcel icon17 = new ResourceIdParcel(2131230971);
  public static final ResourceIdParcel icon18 = new ResourceIdParcel(2131230972);
  /**
   * The sequence jumps by six after icon18. Do not renumber later entries to close gaps; each
   * field keeps its own literal.
   */
  public static final ResourceIdParcel icon19 = new ResourceIdParcel(2131230978);
  public static final ResourceIdParcel icon20 = new ResourceIdParcel(2131230979);
  public static final ResourceIdParcel icon21 = new ResourceIdParcel(2131230983);
  public static final ResourceIdParcel icon22 = new ResourceIdParcel(2131230984);
  public static final ResourceIdParcel icon23 = new ResourceIdParcel(2131230985);
  public static final ResourceIdParcel icon24 = new ResourceIdParcel(2131230986);
  public static final ResourceIdParcel icon25 = new ResourceIdParcel(2131230987);
  public static final ResourceIdParcel icon26 = new ResourceIdParcel(2131230988);
  public static final ResourceIdParcel icon27 = new ResourceIdParcel(2131230989);
  public static final ResourceIdParcel icon28 = new ResourceIdParcel(2131230991);
  public static final ResourceIdParcel icon29 = new ResourceIdParcel(2131230993);
  public static final ResourceIdParcel icon30 = new ResourceIdParcel(2131230994);
  /**
   * The sequence jumps by seven after icon30. A field's name index and its numeric id are not
   * related by any formula.
   */
  public static final ResourceIdParcel icon31 = new ResourceIdParcel(2131231001);
  public static final ResourceIdParcel icon32 = new ResourceIdParcel(2131231002);
  public static final ResourceIdParcel icon33 = new ResourceIdParcel(2131231003);
  public static final ResourceIdParcel icon34 = new ResourceIdParcel(2131231004);
  public static final ResourceIdParcel icon35 = new ResourceIdParcel(2131231005);
  public static final ResourceIdParcel icon36 = new ResourceIdParcel(2131231006);
  public static final ResourceIdParcel icon37 = new ResourceIdParcel(2131231007);
  public static final ResourceIdParcel icon38 = new ResourceIdParcel(2131231009);
  public static final ResourceIdParcel icon39 = new ResourceIdParcel(2131231010);
  public static final ResourceIdParcel icon40 = new ResourceIdParcel(2131231011);
  public static final ResourceIdParcel icon41 = new ResourceIdParcel(2131231012);
  public static final ResourceIdParcel icon42 = new ResourceIdParcel(2131231013);
  public static final ResourceIdParcel icon43 = new ResourceIdParcel(2131231014);
  public static final ResourceIdParcel icon44 = new ResourceIdParcel(2131231015);
  public static final ResourceIdParcel icon45 = new ResourceIdParcel(2131231016);
  public static final ResourceIdParcel icon46 = new ResourceIdParcel(2131231017);
  public static final ResourceIdParcel icon47 = new ResourceIdParcel(2131231018);
  public static final ResourceIdParcel icon48 = new ResourceIdParcel(2131231019);
  /**
   * The ids skip values again around icon49 and icon51. Inserting a new icon in the middle shifts
   * the name indices of the fields after it, but not their ids.
   */
  public static final ResourceIdParcel icon49 = new ResourceIdParcel(2131231022);
  public static final ResourceIdParcel icon50 = new ResourceIdParcel(2131231023);
  public static final ResourceIdParcel icon51 = new ResourceIdParcel(2131231026);
  public static final ResourceIdParcel icon52 = new ResourceIdParcel(2131231027);
  public static final ResourceIdParcel icon53 = new ResourceIdParcel(2131231028);
  public static final ResourceIdParcel icon54 = new ResourceIdParcel(2131231029);
  public static final ResourceIdParcel icon55 = new ResourceIdParcel(2131231030);
  public static final ResourceIdParcel icon56 = new ResourceIdParcel(2131231031);
  public static final ResourceIdParcel icon57 = new ResourceIdParcel(2131231032);
  public static final ResourceIdParcel icon58 = new ResourceIdParcel(2131231033);
  public static final ResourceIdParcel icon59 = new ResourceIdParcel(2131231034);
  public static final ResourceIdParcel icon60 = new ResourceIdParcel(2131231035);
  public static final ResourceIdParcel icon61 = new ResourceIdParcel(2131231036);
  public static final ResourceIdParcel icon62 = new ResourceIdParcel(2131231037);
  public static final ResourceIdParcel icon63 = new ResourceIdParcel(2131231038);
  public static final ResourceIdParcel icon64 = new ResourceIdParcel(2131231039);
  public static final ResourceIdParcel icon65 = new ResourceIdParcel(2131231040);
  public static final ResourceIdParcel icon66 = new ResourceIdParcel(2131231041);
  public static final ResourceIdParcel icon67 = new ResourceIdParcel(2131231042);
  /**
   * icon68 is the last icon given a value inline. The fields from icon69 onward have none at their
   * declaration.
   */
  public static final ResourceIdParcel icon68 = new ResourceIdParcel(2131231043);
  /**
   * icon69 through icon211 are blank finals, like the asset fields. Each must be assigned exactly
   * once during class initialization before any reader uses it. Reading one earlier in
   * initialization order yields null.
   */
  public static final ResourceIdParcel icon69;
  public static final ResourceIdParcel icon70;
  public static final ResourceIdParcel icon71;
  public static final ResourceIdParcel icon72;
  public static final ResourceIdParcel icon73;
  public static final ResourceIdParcel icon74;
  public static final ResourceIdParcel icon75;
  public static final ResourceIdParcel icon76;
  public static final ResourceIdParcel icon77;
  public static final ResourceIdParcel icon78;
  public static final ResourceIdParcel icon79;
  public static final ResourceIdParcel icon80;
  public static final ResourceIdParcel icon81;
  public static final ResourceIdParcel icon82;
  public static final ResourceIdParcel icon83;
  public static final ResourceIdParcel icon84;
  public static final ResourceIdParcel icon85;
  public static final ResourceIdParcel icon86;
  public static final ResourceIdParcel icon87;
  public static final ResourceIdParcel icon88;
  public static final ResourceIdParcel icon89;
  public static final ResourceIdParcel icon90;
  public static final ResourceIdParcel icon91;
  public static final ResourceIdParcel icon92;
  public static final ResourceIdParcel icon93;
  public static final ResourceIdParcel icon94;
  public static final ResourceIdParcel icon95;
  public static final ResourceIdParcel icon96;
  public static final ResourceIdParcel icon97;
  public static final ResourceIdParcel icon98;
  public static final ResourceIdParcel icon99;
  public static final ResourceIdParcel icon100;
  public static final ResourceIdParcel icon101;
  public static final ResourceIdParcel icon102;
  public static final ResourceIdParcel icon103;
  public static final ResourceIdParcel icon104;
  public static final ResourceIdParcel icon105;
  public static final ResourceIdParcel icon106;
  public static final ResourceIdParcel icon107;
  public static final ResourceIdParcel icon108;
  public static final ResourceIdParcel icon109;
  public static final ResourceIdParcel icon110;
  public static final ResourceIdParcel icon111;
  public static final ResourceIdParcel icon112;
  public static final ResourceIdParcel icon113;
  public static final ResourceIdParcel icon114;
  public static final ResourceIdParcel icon115;
  public static final ResourceIdParcel icon116;
  public static final ResourceIdParcel icon117;
  public static final ResourceIdParcel icon118;
  public static final ResourceIdParcel icon119;
  public static final ResourceIdParcel icon120;
  public static final ResourceIdParcel icon121;
  public static final ResourceIdParcel icon122;
  public static final ResourceIdParcel icon123;
  public static final ResourceIdParcel icon124;
  public static final ResourceIdParcel icon125;
  public static final ResourceIdParcel icon126;
  public static final ResourceIdParcel icon127;
  public static final ResourceIdParcel icon128;
  public static final ResourceIdParcel icon129;
  public static final ResourceIdParcel icon130;
  public static final ResourceIdParcel icon131;
  public static final ResourceIdParcel icon132;
  public static final ResourceIdParcel icon133;
  public static final ResourceIdParcel icon134;
  public static final ResourceIdParcel icon135;
  public static final ResourceIdParcel icon136;
  public static final ResourceIdParcel icon137;
  public static final ResourceIdParcel icon138;
  public static final ResourceIdParcel icon139;
  public static final ResourceIdParcel icon140;
  public static final ResourceIdParcel icon141;
  public static final ResourceIdParcel icon142;
  public static final ResourceIdParcel icon143;
  public static final ResourceIdParcel icon144;
  public static final ResourceIdParcel icon145;
  public static final ResourceIdParcel icon146;
  public static final ResourceIdParcel icon147;
  public static final ResourceIdParcel icon148;
  public static final ResourceIdParcel icon149;
  public static final ResourceIdParcel icon150;
  public static final ResourceIdParcel icon151;
  public static final ResourceIdParcel icon152;
  public static final ResourceIdParcel icon153;
  public static final ResourceIdParcel icon154;
  public static final ResourceIdParcel icon155;
  public static final ResourceIdParcel icon156;
  public static final ResourceIdParcel icon157;
  public static final ResourceIdParcel icon158;
  public static final ResourceIdParcel icon159;
  public static final ResourceIdParcel icon160;
  public static final ResourceIdParcel icon161;
  public static final ResourceIdParcel icon162;
  public static final ResourceIdParcel icon163;
  public static final ResourceIdParcel icon164;
  public static final ResourceIdParcel icon165;
  public static final ResourceIdParcel icon166;
  public static final ResourceIdParcel icon167;
  public static final ResourceIdParcel icon168;
  public static final ResourceIdParcel icon169;
  public static final ResourceIdParcel icon170;
  public static final ResourceIdParcel icon171;
  public static final ResourceIdParcel icon172;
  public static final ResourceIdParcel icon173;
  public static final ResourceIdParcel icon174;
  public static final ResourceIdParcel icon175;
  public static final ResourceIdParcel icon176;
  public static final ResourceIdParcel icon177;
  public static final ResourceIdParcel icon178;
  public static final ResourceIdParcel icon179;
  public static final ResourceIdParcel icon180;
  public static final ResourceIdParcel icon181;
  public static final ResourceIdParcel icon182;
  public static final ResourceIdParcel icon183;
  public static final ResourceIdParcel icon184;
  public static final ResourceIdParcel icon185;
  public static final ResourceIdParcel icon186;
  public static final ResourceIdParcel icon187;
  public static final ResourceIdParcel icon188;
  public static final ResourceIdParcel icon189;
  public static final ResourceIdParcel icon190;
  public static final ResourceIdParcel icon191;
  public static final ResourceIdParcel icon192;
  public static final ResourceIdParcel icon193;
  public static final ResourceIdParcel icon194;
  public static final ResourceIdParcel icon195;
  public static final ResourceIdParcel icon196;
  public static final ResourceIdParcel icon197;
  public static final ResourceIdParcel icon198;
  public static final ResourceIdParcel icon199;
  public static final ResourceIdParcel icon200;
  public static final ResourceIdParcel icon201;
  public static final ResourceIdParcel icon202;
  public static final ResourceIdParcel icon203;
  public static final ResourceIdParcel icon204;
  public static final ResourceIdParcel icon205;
  public static final ResourceIdParcel icon206;
  public static final ResourceIdParcel icon207;
  public static final ResourceIdParcel icon208;
  public static final ResourceIdParcel icon209;
  public static final ResourceIdParcel icon210;
  /**
   * icon211 is the last field. The inline icons and the blank-final icons share one numbering, so
   * a new icon continues from icon212 without reusing an earlier name.
   */
  public static final ResourceIdParcel icon211;

/**
 * Declared abstract so it cannot be instantiated directly. It serves only as a holder for shared
 * StringResource constants, which callers reach through the class name.
 */

    /**
     * Every field in this class is static final, so each reference is bound once during class
     * initialization and cannot be reassigned afterwards. Code that reads these fields does not
     * need to guard against them being replaced at runtime.
     */
    public static final StringResource stringResource1;

    public static final StringResource stringResource2;

    public static final StringResource stringResource3;

    public static final StringResource stringResource4;

    public static final StringResource stringResource5;

    public static final StringResource stringResource6;

    public static final StringResource stringResource7;

    public static final StringResource stringResource8;

    public static final StringResource stringResource9;

    public static final StringResource stringResource10;

    public static final StringResource stringResource11;

    public static final StringResource stringResource12;

    public static final StringResource stringResource13;

    public static final StringResource stringResource14;

    public static final StringResource stringResource15;

    public static final StringResource stringResource16;

    public static final StringResource stringResource17;

    public static final StringResource stringResource18;

    public static final StringResource stringResource19;

    public static final StringResource stringResource20;

    public static final StringResource stringResource21;

    public static final StringResource stringResource22;

    public static final StringResource stringResource23;

    public static final StringResource stringResource24;

    public static final StringResource stringResource25;

    public static final StringResource stringResource26;

    public static final StringResource stringResource27;

    public static final StringResource stringResource28;

    public static final StringResource stringResource29;

    public static final StringResource stringResource30;

    public static final StringResource stringResource31;

    public static final StringResource stringResource32;

    public static final StringResource stringResource33;

    public static final StringResource stringResource34;

    public static final StringResource stringResource35;

    public static final StringResource stringResource36;

    public static final StringResource stringResource37;

    public static final StringResource stringResource38;

    public static final StringResource stringResource39;

    public static final StringResource stringResource40;

    public static final StringResource stringResource41;

    public static final StringResource stringResource42;

    public static final StringResource stringResource43;

    public static final StringResource stringResource44;

    public static final StringResource stringResource45;

    public static final StringResource stringResource46;

    public static final StringResource stringResource47;

    public static final StringResource stringResource48;

    public static final StringResource stringResource49;

    public static final StringResource stringResource50;

    public static final StringResource stringResource51;

    public static final StringResource stringResource52;

    public static final StringResource stringResource53;

    public static final StringResource stringResource54;

    public static final StringResource stringResource55;

    public static final StringResource stringResource56;

    public static final StringResource stringResource57;

    public static final StringResource stringResource58;

    public static final StringResource stringResource59;

    public static final StringResource stringResource60;

    public static final StringResource stringResource61;

    public static final StringResource stringResource62;

    public static final StringResource stringResource63;

    public static final StringResource stringResource64;

    public static final StringResource stringResource65;

    public static final StringResource stringResource66;

    public static final StringResource stringResource67;

    public static final StringResource stringResource68;

    public static final StringResource stringResource69;

    public static final StringResource stringResource70;

    public static final StringResource stringResource71;

    public static final StringResource stringResource72;

    public static final StringResource stringResource73;

    public static final StringResource stringResource74;

    public static final StringResource stringResource75;

    public static final StringResource stringResource76;

    public static final StringResource stringResource77;

    public static final StringResource stringResource78;

    public static final StringResource stringResource79;

    public static final StringResource stringResource80;

    public static final StringResource stringResource81;

    public static final StringResource stringResource82;

    public static final StringResource stringResource83;

    public static final StringResource stringResource84;

    public static final StringResource stringResource85;

    public static final StringResource stringResource86;

    public static final StringResource stringResource87;

    public static final StringResource stringResource88;

    public static final StringResource stringResource89;

    public static final StringResource stringResource90;

    public static final StringResource stringResource91;

    public static final StringResource stringResource92;

    public static final StringResource stringResource93;

    public static final StringResource stringResource94;

    public static final StringResource stringResource95;

    public static final StringResource stringResource96;

    public static final StringResource stringResource97;

    public static final StringResource stringResource98;

    public static final StringResource stringResource99;

    public static final StringResource stringResource100;

    public static final StringResource stringResource101;

    public static final StringResource stringResource102;

    public static final StringResource stringResource103;

    public static final StringResource stringResource104;

    public static final StringResource stringResource105;

    public static final StringResource stringResource106;

    public static final StringResource stringResource107;

    public static final StringResource stringResource108;

    public static final StringResource stringResource109;

    public static final StringResource stringResource110;

    public static final StringResource stringResource111;

    public static final StringResource stringResource112;

    public static final StringResource stringResource113;

    public static final StringResource stringResource114;

    public static final StringResource stringResource115;

    public static final StringResource stringResource116;

    public static final StringResource stringResource117;

    public static final StringResource stringResource118;

    public static final StringResource stringResource119;

    public static final StringResource stringResource120;

    public static final StringResource stringResource121;

    public static final StringResource stringResource122;

    public static final StringResource stringResource123;

    public static final StringResource stringResource124;

    public static final StringResource stringResource125;

    public static final StringResource stringResource126;

    public static final StringResource stringResource127;

    public static final StringResource stringResource128;

    public static final StringResource stringResource129;

    public static final StringResource stringResource130;

    public static final StringResource stringResource131;

    public static final StringResource stringResource132;

    public static final StringResource stringResource133;

    public static final StringResource stringResource134;

    public static final StringResource stringResource135;

    public static final StringResource stringResource136;

    public static final StringResource stringResource137;

    public static final StringResource stringResource138;

    public static final StringResource stringResource139;

    public static final StringResource stringResource140;

    public static final StringResource stringResource141;

    public static final StringResource stringResource142;

    public static final StringResource stringResource143;

    public static final StringResource stringResource144;

    public static final StringResource stringResource145;

    public static final StringResource stringResource146;

    public static final StringResource stringResource147;

    public static final StringResource stringResource148;

    public static final StringResource stringResource149;

    public static final StringResource stringResource150;

    public static final StringResource stringResource151;

    public static final StringResource stringResource152;

    public static final StringResource stringResource153;

    public static final StringResource stringResource154;

    public static final StringResource stringResource155;

    public static final StringResource stringResource156;

    public static final StringResource stringResource157;

    public static final StringResource stringResource158;

    public static final StringResource stringResource159;

    public static final StringResource stringResource160;

    public static final StringResource stringResource161;

    public static final StringResource stringResource162;

    public static final StringResource stringResource163;

    public static final StringResource stringResource164;

    public static final StringResource stringResource165;

    public static final StringResource stringResource166;

    public static final StringResource stringResource167;

    public static final StringResource stringResource168;

    public static final StringResource stringResource169;

    public static final StringResource stringResource170;

    public static final StringResource stringResource171;

    public static final StringResource stringResource172;

    public static final StringResource stringResource173;

    public static final StringResource stringResource174;

    public static final StringResource stringResource175;

    public static final StringResource stringResource176;

    public static final StringResource stringResource177;

    public static final StringResource stringResource178;

    public static final StringResource stringResource179;

    public static final StringResource stringResource180;

    public static final StringResource stringResource181;

    public static final StringResource stringResource182;

    public static final StringResource stringResource183;

    public static final StringResource stringResource184;

    public static final StringResource stringResource185;

    public static final StringResource stringResource186;

    public static final StringResource stringResource187;

    public static final StringResource stringResource188;

    public static final StringResource stringResource189;

    public static final StringResource stringResource190;

    public static final StringResource stringResource191;

    public static final StringResource stringResource192;

    public static final StringResource stringResource193;

    public static final StringResource stringResource194;

    public static final StringResource stringResource195;

    public static final StringResource stringResource196;

    public static final StringResource stringResource197;

    public static final StringResource stringResource198;

    public static final StringResource stringResource199;

    public static final StringResource stringResource200;

    public static final StringResource stringResource201;

    public static final StringResource stringResource202;

    public static final StringResource stringResource203;

    public static final StringResource stringResource204;

    public static final StringResource stringResource205;

    public static final StringResource stringResource206;

    public static final StringResource stringResource207;

    public static final StringResource stringResource208;

    public static final StringResource stringResource209;

    public static final StringResource stringResource210;

    public static final StringResource stringResource211;

    public static final StringResource stringResource212;

    public static final StringResource stringResource213;

    public static final StringResource stringResource214;

    public static final StringResource stringResource215;

    public static final StringResource stringResource216;

    public static final StringResource stringResource217;

    public static final StringResource stringResource218;

    public static final StringResource stringResource219;

    public static final StringResource stringResource220;

    public static final StringResource stringResource221;

    public static final StringResource stringResource222;

    public static final StringResource stringResource223;

    public static final StringResource stringResource224;

    public static final StringResource stringResource225;

    public static final StringResource stringResource226;

    public static final StringResource stringResource227;

    public static final StringResource stringResource228;

    public static final StringResource stringResource229;

    public static final StringResource stringResource230;

    public static final StringResource stringResource231;

    public static final StringResource stringResource232;

    public static final StringResource stringResource233;

    public static final StringResource stringResource234;

    public static final StringResource stringResource235;

    public static final StringResource stringResource236;

    public static final StringResource stringResource237;

    public static final StringResource stringResource238;

    public static final StringResource stringResource239;

    public static final StringResource stringResource240;

    public static final StringResource stringResource241;

    public static final StringResource stringResource242;

    public static final StringResource stringResource243;

    public static final StringResource stringResource244;

    public static final StringResource stringResource245;

    public static final StringResource stringResource246;

    public static final StringResource stringResource247;

    public static final StringResource stringResource248;

    public static final StringResource stringResource249;

    public static final StringResource stringResource250;

    public static final StringResource stringResource251;

    public static final StringResource stringResource252;

    public static final StringResource stringResource253;

    public static final StringResource stringResource254;

    public static final StringResource stringResource255;

    public static final StringResource stringResource256;

    public static final StringResource stringResource257;

    public static final StringResource stringResource258;

    public static final StringResource stringResource259;

    public static final StringResource stringResource260;

    public static final StringResource stringResource261;

    public static final StringResource stringResource262;

    public static final StringResource stringResource263;

    public static final StringResource stringResource264;

    public static final StringResource stringResource265;

    public static final StringResource stringResource266;

    public static final StringResource stringResource267;

    public static final StringResource stringResource268;

    public static final StringResource stringResource269;

    public static final StringResource stringResource270;

    public static final StringResource stringResource271;

    public static final StringResource stringResource272;

    public static final StringResource stringResource273;

    public static final StringResource stringResource274;

    public static final StringResource stringResource275;

    public static final StringResource stringResource276;

    public static final StringResource stringResource277;

    public static final StringResource stringResource278;

    public static final StringResource stringResource279;

    public static final StringResource stringResource280;

    public static final StringResource stringResource281;

    public static final StringResource stringResource282;

    public static final StringResource stringResource283;

    public static final StringResource stringResource284;

    public static final StringResource stringResource285;

    public static final StringResource stringResource286;

    public static final StringResource stringResource287;

    public static final StringResource stringResource288;

    public static final StringResource stringResource289;

    public static final StringResource stringResource290;

    public static final StringResource stringResource291;

    public static final StringResource stringResource292;

    public static final StringResource stringResource293;

    public static final StringResource stringResource294;

    public static final StringResource stringResource295;

    public static final StringResource stringResource296;

    public static final StringResource stringResource297;

    public static final StringResource stringResource298;

    public static final StringResource stringResource299;

    public static final StringResource stringResource300;

    public static final StringResource stringResource301;

    public static final StringResource stringResource302;

    public static final StringResource stringResource303;

    public static final StringResource stringResource304;

    public static final StringResource stringResource305;

    public static final StringResource stringResource306;

    public static final StringResource stringResource307;

    public static final StringResource stringResource308;

    public static final StringResource stringResource309;

    public static final StringResource stringResource310;

    public static final StringResource stringResource311;

    public static final StringResource stringResource312;

    public static final StringResource stringResource313;

    public static final StringResource stringResource314;

    public static final StringResource stringResource315;

    public static final StringResource stringResource316;

    public static final StringResource stringResource317;

    public static final StringResource stringResource318;

    public static final StringResource stringResource319;

    public static final StringResource stringResource320;

    public static final StringResource stringResource321;

    public static final StringResource stringResource322;

    public static final StringResource stringResource323;

    public static final StringResource stringResource324;

    public static final StringResource stringResource325;

    public static final StringResource stringResource326;

    public static final StringResource stringResource327;

    public static final StringResource stringResource328;

    public static final StringResource stringResource329;

    public static final StringResource stringResource330;

    public static final StringResource stringResource331;

    public static final StringResource stringResource332;

    public static final StringResource stringResource333;

    public static final StringResource stringResource334;

    public static final StringResource stringResource335;

    public static final StringResource stringResource336;

    public static final StringResource stringResource337;

    public static final StringResource stringResource338;

    public static final StringResource stringResource339;

    public static final StringResource stringResource340;

    public static final StringResource stringResource341;

    public static final StringResource stringResource342;

    public static final StringResource stringResource343;

    public static final StringResource stringResource344;

    public static final StringResource stringResource345;

    public static final StringResource stringResource346;

    public static final StringResource stringResource347;

    public static final StringResource stringResource348;

    public static final StringResource stringResource349;

    public static final StringResource stringResource350;

    public static final StringResource stringResource351;

    public static final StringResource stringResource352;

    public static final StringResource stringResource353;

    public static final StringResource stringResource354;

    public static final StringResource stringResource355;

    public static final StringResource stringResource356;

    public static final StringResource stringResource357;

    public static final StringResource stringResource358;

    public static final StringResource stringResource359;

    public static final StringResource stringResource360;

    public static final StringResource stringResource361;

    public static final StringResource stringResource362;

    public static final StringResource stringResource363;

    public static final StringResource stringResource364;

    public static final StringResource stringResource365;

    public static final StringResource stringResource366;

    public static final StringResource stringResource367;

    public static final StringResource stringResource368;

    public static final StringResource stringResource369;

    public static final StringResource stringResource370;

    public static final StringResource stringResource371;

    public static final StringResource stringResource372;

    public static final StringResource stringResource373;

    public static final StringResource stringResource374;

    public static final StringResource stringResource375;

    public static final StringResource stringResource376;

    public static final StringResource stringResource377;

    public static final StringResource stringResource378;

    public static final StringResource stringResource379;

    public static final StringResource stringResource380;

    public static final StringResource stringResource381;

    public static final StringResource stringResource382;

    public static final StringResource stringResource383;

    public static final StringResource stringResource384;

    public static final StringResource stringResource385;

    public static final StringResource stringResource386;

    public static final StringResource stringResource387;

    public static final StringResource stringResource388;

    public static final StringResource stringResource389;

    public static final StringResource stringResource390;

    public static final StringResource stringResource391;

    public static final StringResource stringResource392;

    public static final StringResource stringResource393;

    public static final StringResource stringResource394;

    public static final StringResource stringResource395;

    public static final StringResource stringResource396;

    public static final StringResource stringResource397;

    public static final StringResource stringResource398;

    public static final StringResource stringResource399;

    public static final StringResource stringResource400;

    public static final StringResource stringResource401;

    public static final StringResource stringResource402;

    public static final StringResource stringResource403;

    public static final StringResource stringResource404;

    public static final StringResource stringResource405;

    public static final StringResource stringResource406;

    public static final StringResource stringResource407;

    public static final StringResource stringResource408;

    public static final StringResource stringResource409;

    public static final StringResource stringResource410;

    public static final StringResource stringResource411;

    public static final StringResource stringResource412;

    public static final StringResource stringResource413;

    public static final StringResource stringResource414;

    public static final StringResource stringResource415;

    public static final StringResource stringResource416;

    public static final StringResource stringResource417;

    public static final StringResource stringResource418;

    public static final StringResource stringResource419;

    public static final StringResource stringResource420;

    public static final StringResource stringResource421;

    public static final StringResource stringResource422;

    public static final StringResource stringResource423;

    public static final StringResource stringResource424;

    public static final StringResource stringResource425;

    public static final StringResource stringResource426;

    public static final StringResource stringResource427;

    public static final StringResource stringResource428;

    public static final StringResource stringResource429;

    public static final StringResource stringResource430;

    public static final StringResource stringResource431;

    public static final StringResource stringResource432;

    public static final StringResource stringResource433;

    public static final StringResource stringResource434;

    public static final StringResource stringResource435;

    public static final StringResource stringResource436;

    public static final StringResource stringResource437;

    public static final StringResource stringResource438;

    public static final StringResource stringResource439;

    public static final StringResource stringResource440;

    public static final StringResource stringResource441;

    public static final StringResource stringResource442;

    public static final StringResource stringResource443;

    public static final StringResource stringResource444;

    public static final StringResource stringResource445;

    public static final StringResource stringResource446;

    public static final StringResource stringResource447;

    public static final StringResource stringResource448;

    public static final StringResource stringResource449;

    public static final StringResource stringResource450;

    public static final StringResource stringResource451;

    public static final StringResource stringResource452;

    public static final StringResource stringResource453;

    public static final StringResource stringResource454;

    public static final StringResource stringResource455;

    public static final StringResource stringResource456;

    public static final StringResource stringResource457;

    public static final StringResource stringResource458;

    public static final StringResource stringResource459;

    public static final StringResource stringResource460;

    public static final StringResource stringResource461;

    public static final StringResource stringResource462;

    public static final StringResource stringResource463;

    public static final StringResource stringResource464;

    public static final StringResource stringResource465;

    public static final StringResource stringResource466;

    public static final StringResource stringResource467;

    public static final StringResource stringResource468;

    public static final StringResource stringResource469;

    public static final StringResource stringResource470;

    public static final StringResource stringResource471;

    public static final StringResource stringResource472;

    public static final StringResource stringResource473;

    public static final StringResource stringResource474;

    public static final StringResource stringResource475;

    public static final StringResource stringResource476;

    public static final StringResource stringResource477;

    public static final StringResource stringResource478;

    public static final StringResource stringResource479;

    public static final StringResource stringResource480;

    public static final StringResource stringResource481;

    public static final StringResource stringResource482;

    public static final StringResource stringResource483;

    public static final StringResource stringResource484;

    public static final StringResource stringResource485;

    public static final StringResource stringResource486;

    public static final StringResource stringResource487;

    public static final StringResource stringResource488;

    public static final StringResource stringResource489;

    public static final StringResource stringResource490;

    public static final StringResource stringResource491;

    public static final StringResource stringResource492;

    public static final StringResource stringResource493;

    public static final StringResource stringResource494;

    public static final StringResource stringResource495;

    public static final StringResource stringResource496;

    public static final StringResource stringResource497;

    public static final StringResource stringResource498;

    public static final StringResource stringResource499;

    public static final StringResource stringResource500;

    public static final StringResource stringResource501;

    public static final StringResource stringResource502;

    public static final StringResource stringResource503;

    public static final StringResource stringResource504;

    public static final StringResource stringResource505;

    public static final StringResource stringResource506;

    public static final StringResource stringResource507;

    public static final StringResource stringResource508;

    public static final StringResource stringResource509;

    public static final StringResource stringResource510;

    public static final StringResource stringResource511;

    public static final StringResource stringResource512;

    public static final StringResource stringResource513;

    public static final StringResource stringResource514;

    public static final StringResource stringResource515;

    public static final StringResource stringResource516;

    public static final StringResource stringResource517;

    public static final StringResource stringResource518;

    public static final StringResource stringResource519;

    public static final StringResource stringResource520;

    public static final StringResource stringResource521;

    public static final StringResource stringResource522;

    public static final StringResource stringResource523;

    public static final StringResource stringResource524;

    public static final StringResource stringResource525;

    public static final StringResource stringResource526;

    public static final StringResource stringResource527;

    public static final StringResource stringResource528;

    public static final StringResource stringResource529;

    public static final StringResource stringResource530;

    public static final StringResource stringResource531;

    public static final StringResource stringResource532;

    public static final StringResource stringResource533;

    public static final StringResource stringResource534;

    public static final StringResource stringResource535;

    public static final StringResource stringResource536;

    public static final StringResource stringResource537;

    public static final StringResource stringResource538;

    public static final StringResource stringResource539;

    public static final StringResource stringResource540;

    public static final StringResource stringResource541;

    public static final StringResource stringResource542;

    public static final StringResource stringResource543;

    public static final StringResource stringResource544;

    public static final StringResource stringResource545;

    public static final StringResource stringResource546;

    public static final StringResource stringResource547;

    public static final StringResource stringResource548;

    public static final StringResource stringResource549;

    public static final StringResource stringResource550;

    public static final StringResource stringResource551;

    public static final StringResource stringResource552;

    public static final StringResource stringResource553;

    public static final StringResource stringResource554;

    public static final StringResource stringResource555;

    public static final StringResource stringResource556;

    public static final StringResource stringResource557;

    public static final StringResource stringResource558;

    public static final StringResource stringResource559;

    public static final StringResource stringResource560;

    public static final StringResource stringResource561;

    public static final StringResource stringResource562;

    public static final StringResource stringResource563;

    public static final StringResource stringResource564;

    public static final StringResource stringResource565;

    public static final StringResource stringResource566;

    public static final StringResource stringResource567;

    public static final StringResource stringResource568;

    public static final StringResource stringResource569;

    public static final StringResource stringResource570;

    public static final StringResource stringResource571;

    public static final StringResource stringResource572;

    public static final StringResource stringResource573;

    public static final StringResource stringResource574;

    public static final StringResource stringResource575;

    public static final StringResource stringResource576;

    public static final StringResource stringResource577;

    public static final StringResource stringResource578;

    public static final StringResource stringResource579;

    public static final StringResource stringResource580;

    public static final StringResource stringResource581;

    public static final StringResource stringResource582;

    public static final StringResource stringResource583;

    public static final StringResource stringResource584;

    public static final StringResource stringResource585;

    public static final StringResource stringResource586;

    public static final StringResource stringResource587;

    public static final StringResource stringResource588;

    public static final StringResource stringResource589;

    public static final StringResource stringResource590;

    public static final StringResource stringResource591;

    public static final StringResource stringResource592;

    public static final StringResource stringResource593;

    public static final StringResource stringResource594;

    public static final StringResource stringResource595;

    public static final StringResource stringResource596;

    public static final StringResource stringResource597;

    public static final StringResource stringResource598;

    public static final StringResource stringResource599;

    public static final StringResource stringResource600;

    public static final StringResource stringResource601;

    public static final StringResource stringResource602;

    public static final StringResource stringResource603;

    public static final StringResource stringResource604;

    public static final StringResource stringResource605;

    public static final StringResource stringResource606;

    public static final StringResource stringResource607;

    public static final StringResource stringResource608;

    public static final StringResource stringResource609;

    public static final StringResource stringResource610;

    public static final StringResource stringResource611;

    public static final StringResource stringResource612;

    public static final StringResource stringResource613;

    public static final StringResource stringResource614;

    public static final StringResource stringResource615;

    public static final StringResource stringResource616;

    public static final StringResource stringResource617;

    public static final StringResource stringResource618;

    public static final StringResource stringResource619;

    public static final StringResource stringResource620;

    public static final StringResource stringResource621;

    public static final StringResource stringResource622;

    public static final StringResource stringResource623;

    public static final StringResource stringResource624;

    public static final StringResource stringResource625;

    public static final StringResource stringResource626;

    public static final StringResource stringResource627;

    public static final StringResource stringResource628;

    public static final StringResource stringResource629;

    public static final StringResource stringResource630;

    public static final StringResource stringResource631;

    public static final StringResource stringResource632;

    public static final StringResource stringResource633;

    public static final StringResource stringResource634;

    public static final StringResource stringResource635;

    public static final StringResource stringResource636;

    public static final StringResource stringResource637;

    public static final StringResource stringResource638;

    public static final StringResource stringResource639;

    public static final StringResource stringResource640;

    public static final StringResource stringResource641;

    public static final StringResource stringResource642;

    public static final StringResource stringResource643;

    public static final StringResource stringResource644;

    public static final StringResource stringResource645;


// String resource constants.
    /**
     * Every field is static and final, so each holds one reference fixed once the class is
     * initialized, and no code can replace it afterwards. Final fixes only the reference, not the
     * state of the StringResource object it points to.
     */
    public static final StringResource string1;
    public static final StringResource string2;
    public static final StringResource string3;
    public static final StringResource string4;
    public static final StringResource string5;
    public static final StringResource string6;
    public static final StringResource string7;
    public static final StringResource string8;
    public static final StringResource string9;
    public static final StringResource string10;
    public static final StringResource string11;
    public static final StringResource string12;
    public static final StringResource string13;
    public static final StringResource string14;
    public static final StringResource string15;
    public static final StringResource string16;
    public static final StringResource string17;
    public static final StringResource string18;
    public static final StringResource string19;
    public static final StringResource string20;
    public static final StringResource string21;
    public static final StringResource string22;
    public static final StringResource string23;
    public static final StringResource string24;
    public static final StringResource string25;
    public static final StringResource string26;
    public static final StringResource string27;
    public static final StringResource string28;
    public static final StringResource string29;
    public static final StringResource string30;
    public static final StringResource string31;
    public static final StringResource string32;
    public static final StringResource string33;
    public static final StringResource string34;
    public static final StringResource string35;
    public static final StringResource string36;
    public static final StringResource string37;
    public static final StringResource string38;
    public static final StringResource string39;
    public static final StringResource string40;
    public static final StringResource string41;
    public static final StringResource string42;
    public static final StringResource string43;
    public static final StringResource string44;
    public static final StringResource string45;
    public static final StringResource string46;
    public static final StringResource string47;
    public static final StringResource string48;
    public static final StringResource string49;
    public static final StringResource string50;
    public static final StringResource string51;
    public static final StringResource string52;
    public static final StringResource string53;
    public static final StringResource string54;
    public static final StringResource string55;
    public static final StringResource string56;
    public static final StringResource string57;
    public static final StringResource string58;
    public static final StringResource string59;
    public static final StringResource string60;
    public static final StringResource string61;
    public static final StringResource string62;
    public static final StringResource string63;
    public static final StringResource string64;
    public static final StringResource string65;
    public static final StringResource string66;
    public static final StringResource string67;
    public static final StringResource string68;
    public static final StringResource string69;
    public static final StringResource string70;
    public static final StringResource string71;
    public static final StringResource string72;
    public static final StringResource string73;
    public static final StringResource string74;
    public static final StringResource string75;
    public static final StringResource string76;
    public static final StringResource string77;
    public static final StringResource string78;
    public static final StringResource string79;
    public static final StringResource string80;
    public static final StringResource string81;
    public static final StringResource string82;
    public static final StringResource string83;
    public static final StringResource string84;
    public static final StringResource string85;
    public static final StringResource string86;
    public static final StringResource string87;
    public static final StringResource string88;
    public static final StringResource string89;
    public static final StringResource string90;
    public static final StringResource string91;
    public static final StringResource string92;
    public static final StringResource string93;
    public static final StringResource string94;
    public static final StringResource string95;
    public static final StringResource string96;
    public static final StringResource string97;
    public static final StringResource string98;
    public static final StringResource string99;
    public static final StringResource string100;
    public static final StringResource string101;
    public static final StringResource string102;
    public static final StringResource string103;
    public static final StringResource string104;
    public static final StringResource string105;
    public static final StringResource string106;
    public static final StringResource string107;
    public static final StringResource string108;
    public static final StringResource string109;
    public static final StringResource string110;
    public static final StringResource string111;
    public static final StringResource string112;
    public static final StringResource string113;
    public static final StringResource string114;
    public static final StringResource string115;
    public static final StringResource string116;
    public static final StringResource string117;
    public static final StringResource string118;
    public static final StringResource string119;
    public static final StringResource string120;
    public static final StringResource string121;
    public static final StringResource string122;
    public static final StringResource string123;
    public static final StringResource string124;
    public static final StringResource string125;
    public static final StringResource string126;
    public static final StringResource string127;
    public static final StringResource string128;
    public static final StringResource string129;
    public static final StringResource string130;
    public static final StringResource string131;
    public static final StringResource string132;
    public static final StringResource string133;
    public static final StringResource string134;
    public static final StringResource string135;
    public static final StringResource string136;
    public static final StringResource string137;
    public static final StringResource string138;
    public static final StringResource string139;
    public static final StringResource string140;
    public static final StringResource string141;
    public static final StringResource string142;
    public static final StringResource string143;
    public static final StringResource string144;
    public static final StringResource string145;
    public static final StringResource string146;
    public static final StringResource string147;
    public static final StringResource string148;
    public static final StringResource string149;
    public static final StringResource string150;
    public static final StringResource string151;
    public static final StringResource string152;
    public static final StringResource string153;
    public static final StringResource string154;
    public static final StringResource string155;
    public static final StringResource string156;
    public static final StringResource string157;
    public static final StringResource string158;
    public static final StringResource string159;
    public static final StringResource string160;
    public static final StringResource string161;
    public static final StringResource string162;
    public static final StringResource string163;
    public static final StringResource string164;
    public static final StringResource string165;
    public static final StringResource string166;
    public static final StringResource string167;
    public static final StringResource string168;
    public static final StringResource string169;
    public static final StringResource string170;
    public static final StringResource string171;
    public static final StringResource string172;
    public static final StringResource string173;
    public static final StringResource string174;
    public static final StringResource string175;
    public static final StringResource string176;
    public static final StringResource string177;
    public static final StringResource string178;
    public static final StringResource string179;
    public static final StringResource string180;
    public static final StringResource string181;
    public static final StringResource string182;
    public static final StringResource string183;
    public static final StringResource string184;
    public static final StringResource string185;
    public static final StringResource string186;
    public static final StringResource string187;
    public static final StringResource string188;
    public static final StringResource string189;
    public static final StringResource string190;
    public static final StringResource string191;
    public static final StringResource string192;
    public static final StringResource string193;
    public static final StringResource string194;
    public static final StringResource string195;
    public static final StringResource string196;
    public static final StringResource string197;
    public static final StringResource string198;
    public static final StringResource string199;
    public static final StringResource string200;
    public static final StringResource string201;
    public static final StringResource string202;
    public static final StringResource string203;
    public static final StringResource string204;
    public static final StringResource string205;
    public static final StringResource string206;
    public static final StringResource string207;
    public static final StringResource string208;
    public static final StringResource string209;
    public static final StringResource string210;
    public static final StringResource string211;
    public static final StringResource string212;
    public static final StringResource string213;
    public static final StringResource string214;
    public static final StringResource string215;
    public static final StringResource string216;
    public static final StringResource string217;
    public static final StringResource string218;
    public static final StringResource string219;
    public static final StringResource string220;
    public static final StringResource string221;
    public static final StringResource string222;
    public static final StringResource string223;
    public static final StringResource string224;
    public static final StringResource string225;
    public static final StringResource string226;
    public static final StringResource string227;
    public static final StringResource string228;
    public static final StringResource string229;
    public static final StringResource string230;
    public static final StringResource string231;
    public static final StringResource string232;
    public static final StringResource string233;
    public static final StringResource string234;
    public static final StringResource string235;
    public static final StringResource string236;
    public static final StringResource string237;
    public static final StringResource string238;
    public static final StringResource string239;
    public static final StringResource string240;
    public static final StringResource string241;
    public static final StringResource string242;
    public static final StringResource string243;
    public static final StringResource string244;
    public static final StringResource string245;
    public static final StringResource string246;
    public static final StringResource string247;
    public static final StringResource string248;
    public static final StringResource string249;
    public static final StringResource string250;
    public static final StringResource string251;
    public static final StringResource string252;
    public static final StringResource string253;
    public static final StringResource string254;
    public static final StringResource string255;
    public static final StringResource string256;
    public static final StringResource string257;
    public static final StringResource string258;
    public static final StringResource string259;
    public static final StringResource string260;
    public static final StringResource string261;
    public static final StringResource string262;
    public static final StringResource string263;
    public static final StringResource string264;
    public static final StringResource string265;
    public static final StringResource string266;
    public static final StringResource string267;
    public static final StringResource string268;
    public static final StringResource string269;
    public static final StringResource string270;
    public static final StringResource string271;
    public static final StringResource string272;
    public static final StringResource string273;
    public static final StringResource string274;
    public static final StringResource string275;
    public static final StringResource string276;
    public static final StringResource string277;
    public static final StringResource string278;
    public static final StringResource string279;
    public static final StringResource string280;
    public static final StringResource string281;
    public static final StringResource string282;
    public static final StringResource string283;
    public static final StringResource string284;
    public static final StringResource string285;
    public static final StringResource string286;
    public static final StringResource string287;
    public static final StringResource string288;
    public static final StringResource string289;
    public static final StringResource string290;
    public static final StringResource string291;
    public static final StringResource string292;
    public static final StringResource string293;
    public static final StringResource string294;
    public static final StringResource string295;
    public static final StringResource string296;
    public static final StringResource string297;
    public static final StringResource string298;
    public static final StringResource string299;
    public static final StringResource string300;
    public static final StringResource string301;
    public static final StringResource string302;
    public static final StringResource string303;
    public static final StringResource string304;
    public static final StringResource string305;
    public static final StringResource string306;
    public static final StringResource string307;
    public static final StringResource string308;
    public static final StringResource string309;
    public static final StringResource string310;
    public static final StringResource string311;
    public static final StringResource string312;
    public static final StringResource string313;
    public static final StringResource string314;
    public static final StringResource string315;
    public static final StringResource string316;
    public static final StringResource string317;
    public static final StringResource string318;
    public static final StringResource string319;
    public static final StringResource string320;
    public static final StringResource string321;
    public static final StringResource string322;
    public static final StringResource string323;
    public static final StringResource string324;
    public static final StringResource string325;
    public static final StringResource string326;
    public static final StringResource string327;
    public static final StringResource string328;
    public static final StringResource string329;
    public static final StringResource string330;
    public static final StringResource string331;
    public static final StringResource string332;
    public static final StringResource string333;
    public static final StringResource string334;
    public static final StringResource string335;
    public static final StringResource string336;
    public static final StringResource string337;
    public static final StringResource string338;
    public static final StringResource string339;
    public static final StringResource string340;
    public static final StringResource string341;
    public static final StringResource string342;
    public static final StringResource string343;
    public static final StringResource string344;
    public static final StringResource string345;
    public static final StringResource string346;
    public static final StringResource string347;
    public static final StringResource string348;
    public static final StringResource string349;
    public static final StringResource string350;
    public static final StringResource string351;
    public static final StringResource string352;
    public static final StringResource string353;
    public static final StringResource string354;
    public static final StringResource string355;
    public static final StringResource string356;
    public static final StringResource string357;
    public static final StringResource string358;
    public static final StringResource string359;
    public static final StringResource string360;
    public static final StringResource string361;
    public static final StringResource string362;
    public static final StringResource string363;
    public static final StringResource string364;
    public static final StringResource string365;
    public static final StringResource string366;
    public static final StringResource string367;
    public static final StringResource string368;
    public static final StringResource string369;
    public static final StringResource string370;
    public static final StringResource string371;
    public static final StringResource string372;
    public static final StringResource string373;
    public static final StringResource string374;
    public static final StringResource string375;
    public static final StringResource string376;
    public static final StringResource string377;
    public static final StringResource string378;
    public static final StringResource string379;
    public static final StringResource string380;
    public static final StringResource string381;
    public static final StringResource string382;
    public static final StringResource string383;
    public static final StringResource string384;
    public static final StringResource string385;
    public static final StringResource string386;
    public static final StringResource string387;
    public static final StringResource string388;
    public static final StringResource string389;
    public static final StringResource string390;
    public static final StringResource string391;
    public static final StringResource string392;
    public static final StringResource string393;
    public static final StringResource string394;
    public static final StringResource string395;
    public static final StringResource string396;
    public static final StringResource string397;
    public static final StringResource string398;
    public static final StringResource string399;
    public static final StringResource string400;
    public static final StringResource string401;
    public static final StringResource string402;
    public static final StringResource string403;
    public static final StringResource string404;
    public static final StringResource string405;
    public static final StringResource string406;
    public static final StringResource string407;
    public static final StringResource string408;
    public static final StringResource string409;
    public static final StringResource string410;
    public static final StringResource string411;
    public static final StringResource string412;
    public static final StringResource string413;
    public static final StringResource string414;
    public static final StringResource string415;
    public static final StringResource string416;
    public static final StringResource string417;
    public static final StringResource string418;
    public static final StringResource string419;
    public static final StringResource string420;
    public static final StringResource string421;
    public static final StringResource string422;
    public static final StringResource string423;
    public static final StringResource string424;
    public static final StringResource string425;
    public static final StringResource string426;
    public static final StringResource string427;
    public static final StringResource string428;
    public static final StringResource string429;
    public static final StringResource string430;
    public static final StringResource string431;
    public static final StringResource string432;
    public static final StringResource string433;
    public static final StringResource string434;
    public static final StringResource string435;
    public static final StringResource string436;
    public static final StringResource string437;
    public static final StringResource string438;
    public static final StringResource string439;
    public static final StringResource string440;
    public static final StringResource string441;
    public static final StringResource string442;
    public static final StringResource string443;
    public static final StringResource string444;
    public static final StringResource string445;
    public static final StringResource string446;
    public static final StringResource string447;
    public static final StringResource string448;
    public static final StringResource string449;
    public static final StringResource string450;
    public static final StringResource string451;
    public static final StringResource string452;
    public static final StringResource string453;
    public static final StringResource string454;
    public static final StringResource string455;
    public static final StringResource string456;
    public static final StringResource string457;
    public static final StringResource string458;
    public static final StringResource string459;
    public static final StringResource string460;
    public static final StringResource string461;
    public static final StringResource string462;
    public static final StringResource string463;
    public static final StringResource string464;
    public static final StringResource string465;
    public static final StringResource string466;
    public static final StringResource string467;
    public static final StringResource string468;
    public static final StringResource string469;
    public static final StringResource string470;
    public static final StringResource string471;
    public static final StringResource string472;
    public static final StringResource string473;
    public static final StringResource string474;
    public static final StringResource string475;
    public static final StringResource string476;
    public static final StringResource string477;
    public static final StringResource string478;
    public static final StringResource string479;
    public static final StringResource string480;
    public static final StringResource string481;
    public static final StringResource string482;
    public static final StringResource string483;
    public static final StringResource string484;
    public static final StringResource string485;
    public static final StringResource string486;
    public static final StringResource string487;
    public static final StringResource string488;
    public static final StringResource string489;
    public static final StringResource string490;
    public static final StringResource string491;
    public static final StringResource string492;
    public static final StringResource string493;
    public static final StringResource string494;
    public static final StringResource string495;
    public static final StringResource string496;
    public static final StringResource string497;
    public static final StringResource string498;
    public static final StringResource string499;
    public static final StringResource string500;
    public static final StringResource string501;
    public static final StringResource string502;
    public static final StringResource string503;
    public static final StringResource string504;
    public static final StringResource string505;
    public static final StringResource string506;
    public static final StringResource string507;
    public static final StringResource string508;
    public static final StringResource string509;
    public static final StringResource string510;
    public static final StringResource string511;
    public static final StringResource string512;
    public static final StringResource string513;
    public static final StringResource string514;
    public static final StringResource string515;
    public static final StringResource string516;
    public static final StringResource string517;
    public static final StringResource string518;
    public static final StringResource string519;
    public static final StringResource string520;
    public static final StringResource string521;
    public static final StringResource string522;
    public static final StringResource string523;
    public static final StringResource string524;
    public static final StringResource string525;
    public static final StringResource string526;
    public static final StringResource string527;
    public static final StringResource string528;
    public static final StringResource string529;
    public static final StringResource string530;
    public static final StringResource string531;
    public static final StringResource string532;
    public static final StringResource string533;
    public static final StringResource string534;
    public static final StringResource string535;
    public static final StringResource string536;
    public static final StringResource string537;
    public static final StringResource string538;
    public static final StringResource string539;
    public static final StringResource string540;
    public static final StringResource string541;
    public static final StringResource string542;
    public static final StringResource string543;
    public static final StringResource string544;
    public static final StringResource string545;
    public static final StringResource string546;
    public static final StringResource string547;
    public static final StringResource string548;
    public static final StringResource string549;
    public static final StringResource string550;
    public static final StringResource string551;
    public static final StringResource string552;
    public static final StringResource string553;
    public static final StringResource string554;
    public static final StringResource string555;
    public static final StringResource string556;
    public static final StringResource string557;
    public static final StringResource string558;
    public static final StringResource string559;
    public static final StringResource string560;
    public static final StringResource string561;
    public static final StringResource string562;
    public static final StringResource string563;
    public static final StringResource string564;
    public static final StringResource string565;
    public static final StringResource string566;
    public static final StringResource string567;
    public static final StringResource string568;
    public static final StringResource string569;
    public static final StringResource string570;
    public static final StringResource string571;
    public static final StringResource string572;
    public static final StringResource string573;
    public static final StringResource string574;
    public static final StringResource string575;
    public static final StringResource string576;
    public static final StringResource string577;
    public static final StringResource string578;
    public static final StringResource string579;
    public static final StringResource string580;
    public static final StringResource string581;
    public static final StringResource string582;
    public static final StringResource string583;
    public static final StringResource string584;
    public static final StringResource string585;
    public static final StringResource string586;
    public static final StringResource string587;
    public static final StringResource string588;
    public static final StringResource string589;
    public static final StringResource string590;
    public static final StringResource string591;
    public static final StringResource string592;
    public static final StringResource string593;
    public static final StringResource string594;
    public static final StringResource string595;
    public static final StringResource string596;
    public static final StringResource string597;
    public static final StringResource string598;
    public static final StringResource string599;
    public static final StringResource string600;
    public static final StringResource string601;
    public static final StringResource string602;
    public static final StringResource string603;
    public static final StringResource string604;
    public static final StringResource string605;
    public static final StringResource string606;
    public static final StringResource string607;
    public static final StringResource string608;
    public static final StringResource string609;
    public static final StringResource string610;
    public static final StringResource string611;
    public static final StringResource string612;
    public static final StringResource string613;
    public static final StringResource string614;
    public static final StringResource string615;
    public static final StringResource string616;
    public static final StringResource string617;
    public static final StringResource string618;
    public static final StringResource string619;
    public static final StringResource string620;
    public static final StringResource string621;
    public static final StringResource string622;
    public static final StringResource string623;
    public static final StringResource string624;
    public static final StringResource string625;
    public static final StringResource string626;
    public static final StringResource string627;
    public static final StringResource string628;
    public static final StringResource string629;
    public static final StringResource string630;
    public static final StringResource string631;
    public static final StringResource string632;
    public static final StringResource string633;
    public static final StringResource string634;
    public static final StringResource string635;
    public static final StringResource string636;
    public static final StringResource string637;
    public static final StringResource string638;
    public static final StringResource string639;
    public static final StringResource string640;
    public static final StringResource string641;
    public static final StringResource string642;
    public static final StringResource string643;
    public static final StringResource string644;
    public static final StringResource string645;
    public static final StringResource string646;
    public static final StringResource string647;
    public static final StringResource string648;
    public static final StringResource string649;
    public static final StringResource string650;
    public static final StringResource string651;
    public static final StringResource string652;
    public static final StringResource string653;
    public static final StringResource string654;
    public static final StringResource string655;

// Drawable and string resource handles, each named after its Android resource id.
    /**
     * Each field is assigned exactly once in the static block below. Java rejects a static final
     * field that is never assigned or assigned twice, so adding or removing a field here needs a
     * matching change there.
     */
    public static final ResourceIdParcel icon2131231046;
    public static final ResourceIdParcel icon2131231047;
    public static final ResourceIdParcel icon2131231048;
    public static final ResourceIdParcel icon2131231049;
    public static final ResourceIdParcel icon2131231051;
    public static final ResourceIdParcel icon2131231052;
    public static final ResourceIdParcel icon2131231053;
    public static final ResourceIdParcel icon2131231054;
    public static final ResourceIdParcel icon2131231055;
    public static final ResourceIdParcel icon2131231056;
    public static final ResourceIdParcel icon2131231057;
    public static final ResourceIdParcel icon2131231058;
    public static final ResourceIdParcel icon2131231059;
    public static final ResourceIdParcel icon2131231060;
    public static final ResourceIdParcel icon2131231061;
    public static final ResourceIdParcel icon2131231064;
    public static final ResourceIdParcel icon2131231066;
    public static final ResourceIdParcel icon2131231067;
    public static final ResourceIdParcel icon2131231069;
    public static final ResourceIdParcel icon2131231071;
    public static final ResourceIdParcel icon2131231073;
    public static final ResourceIdParcel icon2131231075;
    public static final ResourceIdParcel icon2131231076;
    public static final ResourceIdParcel icon2131231077;
    public static final ResourceIdParcel icon2131231078;
    public static final ResourceIdParcel icon2131231080;
    public static final ResourceIdParcel icon2131231082;
    public static final ResourceIdParcel icon2131231083;
    public static final ResourceIdParcel icon2131231084;
    public static final ResourceIdParcel icon2131231087;
    public static final ResourceIdParcel icon2131231089;
    public static final ResourceIdParcel icon2131231090;
    public static final ResourceIdParcel icon2131231091;
    public static final ResourceIdParcel icon2131231092;
    public static final ResourceIdParcel icon2131231093;
    public static final ResourceIdParcel icon2131231095;
    public static final ResourceIdParcel icon2131231099;
    public static final ResourceIdParcel icon2131231101;
    public static final ResourceIdParcel icon2131231102;
    public static final ResourceIdParcel icon2131231103;
    public static final ResourceIdParcel icon2131231106;
    public static final ResourceIdParcel icon2131231107;
    public static final ResourceIdParcel icon2131231108;
    public static final ResourceIdParcel icon2131231109;
    public static final ResourceIdParcel icon2131231110;
    public static final ResourceIdParcel icon2131231117;
    public static final ResourceIdParcel icon2131231118;
    public static final ResourceIdParcel icon2131231119;
    public static final ResourceIdParcel icon2131231120;
    public static final ResourceIdParcel icon2131231121;
    public static final ResourceIdParcel icon2131231122;
    public static final ResourceIdParcel icon2131231123;
    public static final ResourceIdParcel icon2131231124;
    public static final ResourceIdParcel icon2131231127;
    public static final ResourceIdParcel icon2131231129;
    public static final ResourceIdParcel icon2131231130;
    public static final ResourceIdParcel icon2131231132;
    public static final ResourceIdParcel icon2131231133;
    public static final ResourceIdParcel icon2131231134;
    public static final ResourceIdParcel icon2131231135;
    public static final ResourceIdParcel icon2131231136;
    public static final ResourceIdParcel icon2131231138;
    public static final ResourceIdParcel icon2131231139;
    public static final ResourceIdParcel icon2131231140;
    public static final ResourceIdParcel icon2131231142;
    public static final ResourceIdParcel icon2131231143;
    public static final ResourceIdParcel icon2131231144;
    public static final ResourceIdParcel icon2131231145;
    public static final ResourceIdParcel icon2131231146;
    public static final ResourceIdParcel icon2131231147;
    public static final ResourceIdParcel icon2131231148;
    public static final ResourceIdParcel icon2131231149;
    public static final ResourceIdParcel icon2131231151;
    public static final ResourceIdParcel icon2131231152;
    public static final ResourceIdParcel icon2131231154;
    public static final ResourceIdParcel icon2131231156;
    public static final ResourceIdParcel icon2131231158;
    public static final ResourceIdParcel icon2131231159;
    public static final ResourceIdParcel icon2131231160;
    public static final ResourceIdParcel icon2131231161;
    public static final ResourceIdParcel icon2131231162;
    public static final ResourceIdParcel icon2131231163;
    public static final ResourceIdParcel icon2131231165;
    public static final ResourceIdParcel icon2131231166;
    public static final ResourceIdParcel icon2131231167;
    public static final ResourceIdParcel icon2131231168;
    public static final ResourceIdParcel icon2131231169;
    public static final ResourceIdParcel icon2131231170;
    public static final ResourceIdParcel icon2131231171;
    public static final ResourceIdParcel icon2131231172;
    public static final ResourceIdParcel icon2131231174;
    public static final ResourceIdParcel icon2131231175;
    public static final ResourceIdParcel icon2131231176;
    public static final ResourceIdParcel icon2131231178;
    public static final ResourceIdParcel icon2131231179;
    public static final ResourceIdParcel icon2131231180;
    public static final ResourceIdParcel icon2131231181;
    public static final ResourceIdParcel icon2131231183;
    public static final ResourceIdParcel icon2131231184;
    public static final ResourceIdParcel icon2131231185;
    public static final ResourceIdParcel icon2131231186;
    public static final ResourceIdParcel icon2131231187;
    public static final ResourceIdParcel icon2131231190;
    public static final ResourceIdParcel icon2131231191;
    public static final ResourceIdParcel icon2131231192;
    public static final ResourceIdParcel icon2131231193;
    public static final ResourceIdParcel icon2131231195;
    public static final ResourceIdParcel icon2131231197;
    public static final ResourceIdParcel icon2131231200;
    public static final ResourceIdParcel icon2131231201;
    public static final ResourceIdParcel icon2131231202;
    public static final ResourceIdParcel icon2131231203;
    public static final ResourceIdParcel icon2131231204;
    public static final ResourceIdParcel icon2131231205;
    public static final ResourceIdParcel icon2131231206;
    public static final ResourceIdParcel icon2131231207;
    public static final ResourceIdParcel icon2131231208;
    public static final ResourceIdParcel icon2131231209;
    public static final ResourceIdParcel icon2131231210;
    public static final ResourceIdParcel icon2131231211;
    public static final ResourceIdParcel icon2131231212;
    public static final ResourceIdParcel icon2131231213;
    public static final ResourceIdParcel icon2131231214;
    public static final ResourceIdParcel icon2131231215;
    public static final ResourceIdParcel icon2131231217;
    public static final ResourceIdParcel icon2131231219;
    public static final ResourceIdParcel icon2131231220;
    public static final ResourceIdParcel icon2131231221;
    public static final ResourceIdParcel icon2131231222;
    public static final ResourceIdParcel icon2131231223;
    public static final ResourceIdParcel icon2131231224;

    // Fields that the static block below assigns but that had no declaration yet.
    public static final ResourceIdParcel icon2131231230;
    public static final ResourceIdParcel icon2131231231;
    public static final ResourceIdParcel icon2131231232;
    public static final ResourceIdParcel icon2131231233;
    public static final ResourceIdParcel icon2131231313;
    public static final ResourceIdParcel icon2131231319;
    public static final ResourceIdParcel icon2131231320;
    public static final ResourceIdParcel icon2131231321;
    public static final ResourceIdParcel icon2131231322;
    public static final ResourceIdParcel icon2131231323;
    public static final ResourceIdParcel icon2131231324;
    public static final ResourceIdParcel icon2131231325;
    public static final StringResource string2131888442;
    public static final StringResource string2131886532;
    public static final StringResource string2131886534;
    public static final StringResource string2131886533;
    public static final StringResource string2131886529;
    public static final StringResource string2131886531;
    public static final StringResource string2131886530;
    public static final StringResource string2131887895;
    public static final StringResource string2131888744;
    public static final StringResource string2131886514;
    public static final StringResource string2131886516;
    public static final StringResource string2131886515;
    public static final StringResource string2131886517;
    public static final StringResource string2131886848;
    public static final StringResource string2131886847;
    public static final StringResource string2131887799;
    public static final StringResource string2131886627;
    public static final StringResource string2131887687;
    public static final StringResource string2131887686;
    public static final StringResource string2131886220;
    public static final StringResource string2131888147;
    public static final StringResource string2131888149;
    public static final StringResource string2131888148;
    public static final StringResource string2131886541;
    public static final StringResource string2131888458;
    public static final StringResource string2131888457;
    public static final StringResource string2131886689;
    public static final StringResource string2131887359;
    public static final StringResource string2131887360;
    public static final StringResource string2131887497;
    public static final StringResource string2131887498;
    public static final StringResource string2131888033;
    public static final StringResource string2131888032;
    public static final StringResource string2131888030;
    public static final StringResource string2131888031;
    public static final StringResource string2131886276;
    public static final StringResource string2131886274;
    public static final StringResource string2131886277;
    public static final StringResource string2131886275;
    public static final StringResource string2131888138;
    public static final StringResource string2131888495;
    public static final StringResource string2131887235;
    public static final StringResource string2131887327;
    public static final StringResource string2131887496;
    public static final StringResource string2131887027;
    public static final StringResource string2131888086;
    public static final StringResource string2131888088;
    public static final StringResource string2131887229;
    public static final StringResource string2131887232;
    public static final StringResource string2131886867;
    public static final StringResource string2131886865;
    public static final StringResource string2131886639;
    public static final StringResource string2131886793;
    public static final StringResource string2131886753;
    public static final StringResource string2131886754;
    public static final StringResource string2131886756;
    public static final StringResource string2131886755;
    public static final StringResource string2131886757;
    public static final StringResource string2131888411;
    public static final StringResource string2131888409;
    public static final StringResource string2131888407;
    public static final StringResource string2131888410;
    public static final StringResource string2131888408;
    public static final StringResource string2131887691;
    public static final StringResource string2131886550;
    public static final StringResource string2131886739;
    public static final StringResource string2131886740;
    public static final StringResource string2131886741;
    public static final StringResource string2131886738;
    public static final StringResource string2131886702;
    public static final StringResource string2131886703;
    public static final StringResource string2131886698;
    public static final StringResource string2131886699;
    public static final StringResource string2131886696;
    public static final StringResource string2131886697;
    public static final StringResource string2131886700;
    public static final StringResource string2131886701;
    public static final StringResource string2131888285;
    public static final StringResource string2131888287;
    public static final StringResource string2131888286;
    public static final StringResource string2131888283;
    public static final StringResource string2131888292;
    public static final StringResource string2131888284;
    public static final StringResource string2131888039;
    public static final StringResource string2131888036;
    public static final StringResource string2131888035;
    public static final StringResource string2131888038;
    public static final StringResource string2131888037;
    public static final StringResource string2131887234;
    public static final StringResource string2131887239;
    public static final StringResource string2131886864;
    public static final StringResource string2131886951;
    public static final StringResource string2131886952;
    public static final StringResource string2131886560;
    public static final StringResource string2131886950;
    public static final StringResource string2131886947;
    public static final StringResource string2131886946;
    public static final StringResource string2131886949;
    public static final StringResource string2131886948;
    public static final StringResource string2131886945;
    public static final StringResource string2131886953;
    public static final StringResource string2131887680;
    public static final StringResource string2131887682;
    public static final StringResource string2131887681;
    public static final StringResource string2131887677;
    public static final StringResource string2131887679;
    public static final StringResource string2131887678;
    public static final StringResource string2131887009;
    public static final StringResource string2131886880;
    public static final StringResource string2131886811;
    public static final StringResource string2131886279;
    public static final StringResource string2131886278;
    public static final StringResource string2131886554;
    public static final StringResource string2131886543;
    public static final StringResource string2131887581;
    public static final StringResource string2131887580;
    public static final StringResource string2131887578;
    public static final StringResource string2131887579;
    public static final StringResource string2131887884;
    public static final StringResource string2131887880;
    public static final StringResource string2131887882;
    public static final StringResource string2131888303;
    public static final StringResource string2131888302;
    public static final StringResource string2131888300;
    public static final StringResource string2131888301;
    public static final StringResource string2131887914;
    public static final StringResource string2131887913;
    public static final StringResource string2131887911;
    public static final StringResource string2131887912;
    public static final StringResource string2131886860;
    public static final StringResource string2131886838;
    public static final StringResource string2131886824;
    public static final StringResource string2131886825;
    public static final StringResource string2131886845;
    public static final StringResource string2131886812;
    public static final StringResource string2131886843;
    public static final StringResource string2131886810;
    public static final StringResource string2131886846;
    public static final StringResource string2131886831;
    public static final StringResource string2131886351;
    public static final StringResource string2131888136;
    public static final StringResource string2131886981;
    public static final StringResource string2131886980;
    public static final StringResource string2131887569;
    public static final StringResource string2131886852;
    public static final StringResource string2131887568;
    public static final StringResource string2131886820;
    public static final StringResource string2131886557;
    public static final StringResource string2131888717;
    public static final StringResource string2131887230;
    public static final StringResource string2131887862;
    public static final StringResource string2131888499;
    public static final StringResource string2131887322;
    public static final StringResource string2131886544;
    public static final StringResource string2131886545;
    public static final StringResource string2131886546;
    public static final StringResource string2131886547;
    public static final StringResource string2131886548;
    public static final StringResource string2131886549;
    public static final StringResource string2131886809;
    public static final StringResource string2131886853;
    public static final StringResource string2131888137;
    public static final StringResource string2131886826;
    public static final StringResource string2131886829;
    public static final StringResource string2131886832;
    public static final StringResource string2131886827;
    public static final StringResource string2131886833;
    public static final StringResource string2131886816;
    public static final StringResource string2131886808;
    public static final StringResource string2131886873;
    public static final StringResource string2131886869;
    public static final StringResource string2131886870;
    public static final StringResource string2131886879;
    public static final StringResource string2131886868;
    public static final StringResource string2131886814;
    public static final StringResource string2131888307;
    public static final StringResource string2131888312;
    public static final StringResource string2131888309;
    public static final StringResource string2131888314;
    public static final StringResource string2131888311;
    public static final StringResource string2131888308;
    public static final StringResource string2131888315;
    public static final StringResource string2131888313;
    public static final StringResource string2131888306;
    public static final StringResource string2131888310;
    public static final StringResource string2131886834;
    public static final StringResource string2131886877;
    public static final StringResource string2131887865;
    public static final StringResource string2131887864;
    public static final StringResource string2131886874;
    public static final StringResource string2131886821;
    public static final StringResource string2131886844;
    public static final StringResource string2131886849;
    public static final StringResource string2131886850;
    public static final StringResource string2131886819;
    public static final StringResource string2131887143;
    public static final StringResource string2131888193;
    public static final StringResource string2131888194;
    public static final StringResource string2131888446;
    public static final StringResource string2131887247;
    public static final StringResource string2131888475;
    public static final StringResource string2131888478;
    public static final StringResource string2131887850;
    public static final StringResource string2131887852;
    public static final StringResource string2131887851;
    public static final StringResource string2131888476;
    public static final StringResource string2131888477;
    public static final StringResource string2131886725;
    public static final StringResource string2131888413;
    public static final StringResource string2131888417;
    public static final StringResource string2131888415;
    public static final StringResource string2131888414;
    public static final StringResource string2131888416;
    public static final StringResource string2131886801;
    public static final StringResource string2131886800;
    public static final StringResource string2131886625;
    public static final StringResource string2131886624;
    public static final StringResource string2131888715;
    public static final StringResource string2131888297;
    public static final StringResource string2131888296;
    public static final StringResource string2131886325;
    public static final StringResource string2131886327;
    public static final StringResource string2131886326;
    public static final StringResource string2131887107;
    public static final StringResource string2131887712;
    public static final StringResource string2131887711;
    public static final StringResource string2131888212;
    public static final StringResource string2131888210;
    public static final StringResource string2131888211;
    public static final StringResource string2131887704;
    public static final StringResource string2131887706;
    public static final StringResource string2131887708;
    public static final StringResource string2131887705;
    public static final StringResource string2131887707;
    public static final StringResource string2131887709;
    public static final StringResource string2131887699;
    public static final StringResource string2131887696;
    public static final StringResource string2131887698;
    public static final StringResource string2131887700;
    public static final StringResource string2131887697;
    public static final StringResource string2131887693;
    public static final StringResource string2131887702;
    public static final StringResource string2131887701;
    public static final StringResource string2131887695;
    public static final StringResource string2131887692;
    public static final StringResource string2131887306;
    public static final StringResource string2131887307;
    public static final StringResource string2131887308;
    public static final StringResource string2131887298;
    public static final StringResource string2131887300;
    public static final StringResource string2131887299;
    public static final StringResource string2131887291;
    public static final StringResource string2131887294;
    public static final StringResource string2131887305;
    public static final StringResource string2131887296;
    public static final StringResource string2131887295;
    public static final StringResource string2131887293;
    public static final StringResource string2131887292;
    public static final StringResource string2131887297;
    public static final StringResource string2131887310;
    public static final StringResource string2131887301;
    public static final StringResource string2131887309;
    public static final StringResource string2131886251;
    public static final StringResource string2131886255;
    public static final StringResource string2131886254;
    public static final StringResource string2131886247;
    public static final StringResource string2131886246;
    public static final StringResource string2131886245;
    public static final StringResource string2131886242;
    public static final StringResource string2131886253;
    public static final StringResource string2131886244;
    public static final StringResource string2131886243;
    public static final StringResource string2131886252;
    public static final StringResource string2131886249;
    public static final StringResource string2131886250;
    public static final StringResource string2131887334;
    public static final StringResource string2131888730;
    public static final StringResource string2131887416;
    public static final StringResource string2131887417;
    public static final StringResource string2131887415;
    public static final StringResource string2131887412;
    public static final StringResource string2131887411;
    public static final StringResource string2131888020;
    public static final StringResource string2131888022;
    public static final StringResource string2131888021;
    public static final StringResource string2131888019;
    public static final StringResource string2131888024;
    public static final StringResource string2131888023;
    public static final StringResource string2131886714;
    public static final StringResource string2131886713;
    public static final StringResource string2131887352;
    public static final StringResource string2131887351;
    public static final StringResource string2131888456;
    public static final StringResource string2131888455;
    public static final StringResource string2131888489;
    public static final StringResource string2131886440;
    public static final StringResource string2131888344;
    public static final StringResource string2131888348;
    public static final StringResource string2131888345;
    public static final StringResource string2131888349;
    public static final StringResource string2131888346;
    public static final StringResource string2131888347;
    public static final StringResource string2131888360;
    public static final StringResource string2131888361;
    public static final StringResource string2131886975;
    public static final StringResource string2131886976;
    public static final StringResource string2131886977;
    public static final StringResource string2131886978;
    public static final StringResource string2131888018;
    public static final StringResource string2131888265;
    public static final StringResource string2131886578;
    public static final StringResource string2131888082;
    public static final StringResource string2131886761;
    public static final StringResource string2131887203;
    public static final StringResource string2131888100;
    public static final StringResource string2131886231;
    public static final StringResource string2131886230;
    public static final StringResource string2131888143;
    public static final StringResource string2131887970;
    public static final StringResource string2131886759;
    public static final StringResource string2131887675;
    public static final StringResource string2131887191;
    public static final StringResource string2131888085;
    public static final StringResource string2131887026;
    public static final StringResource string2131888087;
    public static final StringResource string2131887028;
    public static final StringResource string2131887975;
    public static final StringResource string2131886692;
    public static final StringResource string2131887676;
    public static final StringResource string2131886685;
    public static final StringResource string2131886184;
    public static final StringResource string2131888110;
    public static final StringResource string2131886676;
    public static final StringResource string2131886679;
    public static final StringResource string2131886677;
    public static final StringResource string2131886681;
    public static final StringResource string2131886682;
    public static final StringResource string2131886672;
    public static final StringResource string2131886675;
    public static final StringResource string2131887491;
    public static final StringResource string2131887493;
    public static final StringResource string2131887492;
    public static final StringResource string2131887494;
    public static final StringResource string2131887011;
    public static final StringResource string2131887010;
    public static final StringResource string2131887016;
    public static final StringResource string2131886747;
    public static final StringResource string2131887419;
    public static final StringResource string2131887418;
    public static final StringResource string2131887396;
    public static final StringResource string2131887395;
    public static final StringResource string2131887137;
    public static final StringResource string2131886558;
    public static final StringResource string2131887094;
    public static final StringResource string2131887096;
    public static final StringResource string2131887093;
    public static final StringResource string2131887095;
    public static final StringResource string2131887039;
    public static final StringResource string2131888733;
    public static final StringResource string2131887668;
    public static final StringResource string2131887669;
    public static final StringResource string2131886566;
    public static final StringResource string2131887795;
    public static final StringResource string2131887796;
    public static final StringResource string2131887794;
    public static final StringResource string2131886565;
    public static final StringResource string2131886536;
    public static final StringResource string2131888099;
    public static final StringResource string2131886214;
    public static final StringResource string2131888605;
    public static final StringResource string2131886448;
    public static final StringResource string2131886993;
    public static final StringResource string2131886132;
    public static final StringResource string2131887684;
    public static final StringResource string2131888112;
    public static final StringResource string2131888113;
    public static final StringResource string2131887014;
    public static final StringResource string2131887015;
    public static final StringResource string2131887013;
    public static final StringResource string2131887019;
    public static final StringResource string2131887022;
    public static final StringResource string2131887018;
    public static final StringResource string2131887017;
    public static final StringResource string2131887021;
    public static final StringResource string2131887023;
    public static final StringResource string2131887020;
    public static final StringResource string2131886412;
    public static final StringResource string2131886411;
    public static final StringResource string2131886414;
    public static final StringResource string2131886410;
    public static final StringResource string2131886415;
    public static final StringResource string2131886413;
    public static final StringResource string2131887694;
    public static final StringResource string2131887099;
    public static final StringResource string2131887098;
    public static final StringResource string2131887100;
    public static final StringResource string2131887091;
    public static final StringResource string2131887089;
    public static final StringResource string2131887088;
    public static final StringResource string2131887090;
    public static final StringResource string2131888114;
    public static final StringResource string2131886979;
    public static final StringResource string2131887420;
    public static final StringResource string2131888247;
    public static final StringResource string2131888244;
    public static final StringResource string2131888241;
    public static final StringResource string2131887024;
    public static final StringResource string2131887025;
    public static final StringResource string2131886353;
    public static final StringResource string2131886352;
    public static final StringResource string2131886233;
    public static final StringResource string2131887136;
    public static final StringResource string2131887131;
    public static final StringResource string2131887130;
    public static final StringResource string2131887180;
    public static final StringResource string2131888543;
    public static final StringResource string2131887179;
    public static final StringResource string2131888542;
    public static final StringResource string2131887170;
    public static final StringResource string2131887169;
    public static final StringResource string2131888538;
    public static final StringResource string2131886989;
    public static final StringResource string2131887775;
    public static final StringResource string2131886478;
    public static final StringResource string2131886475;
    public static final StringResource string2131886477;
    public static final StringResource string2131888295;
    public static final StringResource string2131886988;
    public static final StringResource string2131888552;
    public static final StringResource string2131886476;
    public static final StringResource string2131887387;
    public static final StringResource string2131887386;
    public static final StringResource string2131887385;
    public static final StringResource string2131887384;
    public static final StringResource string2131888029;
    public static final StringResource string2131888028;
    public static final StringResource string2131888025;
    public static final StringResource string2131888026;
    public static final StringResource string2131888027;
    public static final StringResource string2131888041;
    public static final StringResource string2131888040;
    public static final StringResource string2131886481;
    public static final StringResource string2131886479;
    public static final StringResource string2131886480;
    public static final StringResource string2131886482;
    public static final StringResource string2131886483;
    public static final StringResource string2131886485;
    public static final StringResource string2131886484;
    public static final StringResource string2131886360;
    public static final StringResource string2131886363;
    public static final StringResource string2131886370;
    public static final StringResource string2131886361;
    public static final StringResource string2131886364;
    public static final StringResource string2131886362;
    public static final StringResource string2131887721;
    public static final StringResource string2131887720;
    public static final StringResource string2131886369;
    public static final StringResource string2131886366;
    public static final StringResource string2131886367;
    public static final StringResource string2131886372;
    public static final StringResource string2131886365;
    public static final StringResource string2131888059;
    public static final StringResource string2131886368;
    public static final StringResource string2131886359;
    public static final StringResource string2131887171;
    public static final StringResource string2131887161;
    public static final StringResource string2131887120;
    public static final StringResource string2131887142;
    public static final StringResource string2131888557;
    public static final StringResource string2131887177;
    public static final StringResource string2131887178;
    public static final StringResource string2131888539;
    public static final StringResource string2131887162;
    public static final StringResource string2131887156;
    public static final StringResource string2131887160;
    public static final StringResource string2131888559;
    public static final StringResource string2131888540;
    public static final StringResource string2131888541;
    public static final StringResource string2131887138;
    public static final StringResource string2131887316;
    public static final StringResource string2131886564;
    public static final StringResource string2131887388;
    public static final StringResource string2131888556;
    public static final StringResource string2131886984;
    public static final StringResource string2131886985;
    public static final StringResource string2131886983;
    public static final StringResource string2131886982;
    public static final StringResource string2131886857;
    public static final StringResource string2131887331;
    public static final StringResource string2131887330;
    public static final StringResource string2131886974;
    public static final StringResource string2131888423;
    public static final StringResource string2131887798;
    public static final StringResource string2131888547;
    public static final StringResource string2131888549;
    public static final StringResource string2131888548;
    public static final StringResource string2131887703;
    public static final StringResource string2131886724;
    public static final StringResource string2131886374;
    public static final StringResource string2131886723;
    public static final StringResource string2131886373;
    public static final StringResource string2131886722;
    public static final StringResource string2131886434;
    public static final StringResource string2131887220;
    public static final StringResource string2131887219;
    public static final StringResource string2131887221;
    public static final StringResource string2131887222;
    public static final StringResource string2131886659;
    public static final StringResource string2131886657;
    public static final StringResource string2131887284;
    public static final StringResource string2131887771;
    public static final StringResource string2131886488;
    public static final StringResource string2131886647;
    public static final StringResource string2131886686;
    public static final StringResource string2131886300;
    public static final StringResource string2131886575;
    public static final StringResource string2131888728;
    public static final StringResource string2131886559;
    public static final StringResource string2131888729;
    public static final StringResource string2131888426;
    public static final StringResource string2131888425;
    public static final StringResource string2131887148;
    public static final StringResource string2131887149;
    public static final StringResource string2131887150;
    public static final StringResource string2131887151;
    public static final StringResource string2131888397;
    public static final StringResource string2131888396;
    public static final StringResource string2131886111;
    public static final StringResource string2131886110;
    public static final StringResource string2131886109;
    public static final StringResource string2131888405;
    public static final StringResource string2131888404;
    public static final StringResource string2131888403;
    public static final StringResource string2131888406;
    public static final StringResource string2131888402;
    public static final StringResource string2131888401;
    public static final StringResource string2131886794;
    public static final StringResource string2131888545;
    public static final StringResource string2131888536;
    public static final StringResource string2131886752;
    public static final StringResource string2131887915;
    public static final StringResource string2131888362;
    public static final StringResource string2131887147;
    public static final StringResource string2131887146;
    public static final StringResource string2131886186;
    public static final StringResource string2131888738;
    public static final StringResource string2131888553;
    public static final StringResource string2131886232;
    public static final StringResource string2131887773;
    public static final StringResource string2131888128;
    public static final StringResource string2131886729;
    public static final StringResource string2131888120;
    public static final StringResource string2131888122;
    public static final StringResource string2131888121;
    public static final StringResource string2131888123;
    public static final StringResource string2131888124;
    public static final StringResource string2131888125;
    public static final StringResource string2131887328;
    public static final StringResource string2131888129;
    public static final StringResource string2131888134;
    public static final StringResource string2131887133;
    public static final StringResource string2131886260;
    public static final StringResource string2131886349;
    public static final StringResource string2131886493;
    public static final StringResource string2131888046;
    public static final StringResource string2131887722;
    public static final StringResource string2131887673;
    public static final StringResource string2131886576;
    public static final StringResource string2131886131;
    public static final StringResource string2131888090;
    public static final StringResource string2131886779;
    public static final StringResource string2131888421;
    public static final StringResource string2131886347;
    public static final StringResource string2131888451;
    public static final StringResource string2131888513;
    public static final StringResource string2131887030;
    public static final StringResource string2131886435;
    public static final StringResource string2131887034;
    public static final StringResource string2131887035;
    public static final StringResource string2131886116;
    public static final StringResource string2131887164;
    public static final StringResource string2131886117;
    public static final StringResource string2131886118;
    public static final StringResource string2131887979;
    public static final StringResource string2131886119;
    public static final StringResource string2131887980;
    public static final StringResource string2131888428;
    public static final StringResource string2131887401;
    public static final StringResource string2131886443;
    public static final StringResource string2131886446;
    public static final StringResource string2131886444;
    public static final StringResource string2131886447;
    public static final StringResource string2131886450;
    public static final StringResource string2131886441;
    public static final StringResource string2131886442;
    public static final StringResource string2131886658;
    public static final StringResource string2131886667;
    public static final StringResource string2131887356;
    public static final StringResource string2131887357;
    public static final StringResource string2131888196;
    public static final StringResource string2131887566;
    public static final StringResource string2131887565;
    public static final StringResource string2131888498;
    public static final StringResource string2131886954;
    public static final StringResource string2131888490;
    public static final StringResource string2131886588;
    public static final StringResource string2131886134;
    public static final StringResource string2131886376;
    public static final StringResource string2131888074;
    public static final StringResource string2131887326;
    public static final StringResource string2131886750;
    public static final StringResource string2131888735;
    public static final StringResource string2131888716;
    public static final StringResource string2131886683;
    public static final StringResource string2131886568;
    public static final StringResource string2131886555;
    public static final StringResource string2131886567;
    public static final StringResource string2131887145;
    public static final StringResource string2131887173;
    public static final StringResource string2131887134;
    public static final StringResource string2131887172;
    public static final StringResource string2131887132;
    public static final StringResource string2131887174;
    public static final StringResource string2131887175;
    public static final StringResource string2131887144;
    public static final StringResource string2131888270;
    public static final StringResource string2131887231;
    public static final StringResource string2131886552;
    public static final StringResource string2131888741;
    public static final StringResource string2131888742;
    public static final StringResource string2131888743;
    public static final StringResource string2131888245;
    public static final StringResource string2131887317;
    public static final StringResource string2131886504;
    public static final StringResource string2131886505;
    public static final StringResource string2131888096;
    public static final StringResource string2131887163;
    public static final StringResource string2131888239;
    public static final StringResource string2131888253;
    public static final StringResource string2131888748;
    public static final StringResource string2131888237;
    public static final StringResource string2131887768;
    public static final StringResource string2131888724;
    public static final StringResource string2131886553;
    public static final StringResource string2131888281;
    public static final StringResource string2131888447;
    public static final StringResource string2131886136;
    public static final StringResource string2131886535;
    public static final StringResource string2131886506;
    public static final StringResource string2131888441;
    public static final StringResource string2131887657;
    public static final StringResource string2131887662;
    public static final StringResource string2131888094;
    public static final StringResource string2131887844;
    public static final StringResource string2131887767;
    public static final StringResource string2131887769;
    public static final StringResource string2131888280;
    public static final StringResource string2131887830;
    public static final StringResource string2131887032;
    public static final StringResource string2131888269;
    public static final StringResource string2131887658;
    public static final StringResource string2131888108;
    public static final StringResource string2131888400;
    public static final StringResource string2131888399;
    public static final StringResource string2131887829;
    public static final StringResource string2131887286;
    public static final StringResource string2131888732;
    public static final StringResource string2131887285;
    public static final StringResource string2131886595;
    public static final StringResource string2131888057;
    public static final StringResource string2131888264;
    public static final StringResource string2131887845;
    public static final StringResource string2131888429;
    public static final StringResource string2131888420;
    public static final StringResource string2131887329;
    public static final StringResource string2131887238;
    public static final StringResource string2131886454;
    public static final StringResource string2131886688;
    public static final StringResource string2131887674;
    public static final StringResource string2131886562;
    public static final StringResource string2131886572;
    public static final StringResource string2131886571;
    public static final StringResource string2131886570;
    public static final StringResource string2131888091;
    public static final StringResource string2131887200;
    public static final StringResource string2131888092;
    public static final StringResource string2131888107;
    public static final StringResource string2131887355;
    public static final StringResource string2131886451;
    public static final StringResource string2131888450;
    public static final StringResource string2131887246;
    public static final StringResource string2131887245;
    public static final StringResource string2131888761;
    public static final StringResource string2131888762;
    public static final StringResource string2131888752;
    public static final StringResource string2131886584;
    public static final StringResource string2131886630;
    public static final StringResource string2131886416;
    public static final StringResource string2131887427;
    public static final StringResource string2131888324;
    public static final StringResource string2131888316;
    public static final StringResource string2131888328;
    public static final StringResource string2131888329;
    public static final StringResource string2131888325;
    public static final StringResource string2131888327;
    public static final StringResource string2131888330;
    public static final StringResource string2131888326;
    public static final StringResource string2131888320;
    public static final StringResource string2131888322;
    public static final StringResource string2131888333;
    public static final StringResource string2131888331;
    public static final StringResource string2131888332;
    public static final StringResource string2131888317;
    public static final StringResource string2131888321;
    public static final StringResource string2131888318;
    public static final StringResource string2131888319;
    public static final StringResource string2131888323;
    public static final StringResource string2131888304;
    public static final StringResource string2131887390;
    public static final StringResource string2131888392;
    public static final StringResource string2131888520;
    public static final StringResource string2131888531;
    public static final StringResource string2131887117;
    public static final StringResource string2131888084;
    public static final StringResource string2131888749;
    public static final StringResource string2131886486;
    public static final StringResource string2131886798;
    public static final StringResource string2131886855;
    public static final StringResource string2131886795;
    public static final StringResource string2131888080;
    public static final StringResource string2131887573;
    public static final StringResource string2131887616;
    public static final StringResource string2131887617;
    public static final StringResource string2131887641;
    public static final StringResource string2131887642;
    public static final StringResource string2131887643;
    public static final StringResource string2131887597;
    public static final StringResource string2131887605;
    public static final StringResource string2131887599;
    public static final StringResource string2131887598;
    public static final StringResource string2131887600;
    public static final StringResource string2131887601;
    public static final StringResource string2131887606;
    public static final StringResource string2131887604;
    public static final StringResource string2131887603;
    public static final StringResource string2131887602;
    public static final StringResource string2131887110;
    public static final StringResource string2131887863;
    public static final StringResource string2131887576;
    public static final StringResource string2131887577;
    public static final StringResource string2131887574;
    public static final StringResource string2131887575;
    public static final StringResource string2131887650;
    public static final StringResource string2131887653;
    public static final StringResource string2131887651;
    public static final StringResource string2131887655;
    public static final StringResource string2131887654;
    public static final StringResource string2131887652;
    public static final StringResource string2131887656;
    public static final StringResource string2131887613;
    public static final StringResource string2131887614;
    public static final StringResource string2131887611;
    public static final StringResource string2131887609;
    public static final StringResource string2131887607;
    public static final StringResource string2131887615;
    public static final StringResource string2131887612;
    public static final StringResource string2131887610;
    public static final StringResource string2131887608;
    public static final StringResource string2131886726;
    public static final StringResource string2131888359;
    public static final StringResource string2131887629;
    public static final StringResource string2131887625;
    public static final StringResource string2131887630;
    public static final StringResource string2131887632;
    public static final StringResource string2131887627;
    public static final StringResource string2131887626;
    public static final StringResource string2131887631;
    public static final StringResource string2131887633;
    public static final StringResource string2131887628;
    public static final StringResource string2131887620;
    public static final StringResource string2131887618;
    public static final StringResource string2131887621;
    public static final StringResource string2131887623;
    public static final StringResource string2131887619;
    public static final StringResource string2131887622;
    public static final StringResource string2131887624;
    public static final StringResource string2131887883;
    public static final StringResource string2131887881;
    public static final StringResource string2131887639;
    public static final StringResource string2131887640;
    public static final StringResource string2131887635;
    public static final StringResource string2131887638;
    public static final StringResource string2131887634;
    public static final StringResource string2131887637;
    public static final StringResource string2131887636;
    public static final StringResource string2131886227;
    public static final StringResource string2131886615;
    public static final StringResource string2131888431;
    public static final StringResource string2131886645;
    public static final StringResource string2131888753;
    public static final StringResource string2131886168;
    public static final StringResource string2131886169;
    public static final StringResource string2131888246;
    public static final StringResource string2131886128;
    public static final StringResource string2131886592;
    public static final StringResource string2131888266;
    public static final StringResource string2131888240;
    public static final StringResource string2131887894;
    public static final StringResource string2131888383;
    public static final StringResource string2131888382;
    public static final StringResource string2131886257;
    public static final StringResource string2131886139;
    public static final StringResource string2131886805;
    public static final StringResource string2131888081;
    public static final StringResource string2131888072;
    public static final StringResource string2131886644;
    public static final StringResource string2131886763;
    public static final StringResource string2131886762;
    public static final StringResource string2131887012;
    public static final StringResource string2131887831;
    public static final StringResource string2131888282;
    public static final StringResource string2131886582;
    public static final StringResource string2131886138;
    public static final StringResource string2131886293;
    public static final StringResource string2131886135;
    public static final StringResource string2131886133;
    public static final StringResource string2131888250;
    public static final StringResource string2131888252;
    public static final StringResource string2131888251;
    public static final StringResource string2131888506;
    public static final StringResource string2131888242;
    public static final StringResource string2131888243;
    public static final StringResource string2131888248;
    public static final StringResource string2131888249;
    public static final StringResource string2131886573;
    public static final StringResource string2131886737;
    public static final StringResource string2131887033;
    public static final StringResource string2131888268;
    public static final StringResource string2131886263;
    public static final StringResource string2131888755;
    public static final StringResource string2131888758;
    public static final StringResource string2131886760;
    public static final StringResource string2131886669;
    public static final StringResource string2131888067;
    public static final StringResource string2131888078;
    public static final StringResource string2131888068;
    public static final StringResource string2131888069;
    public static final StringResource string2131888070;
    public static final StringResource string2131886881;
    public static final StringResource string2131887108;
    public static final StringResource string2131887839;
    public static final StringResource string2131888079;
    public static final StringResource string2131887104;
    public static final StringResource string2131886492;
    public static final StringResource string2131888448;
    public static final StringResource string2131886859;
    public static final StringResource string2131886589;
    public static final StringResource string2131888759;
    public static final StringResource string2131887885;
    public static final StringResource string2131886736;
    public static final StringResource string2131888267;
    public static final StringResource string2131886590;
    public static final StringResource string2131886583;
    public static final StringResource string2131887237;
    public static final StringResource string2131886581;
    public static final StringResource string2131887916;
    public static final StringResource string2131886340;
    public static final StringResource string2131886345;
    public static final StringResource string2131886346;
    public static final StringResource string2131886339;
    public static final StringResource string2131886341;
    public static final StringResource string2131886344;
    public static final StringResource string2131886342;
    public static final StringResource string2131886343;
    public static final StringResource string2131886336;
    public static final StringResource string2131886337;
    public static final StringResource string2131886338;
    public static final StringResource string2131886334;
    public static final StringResource string2131886335;
    public static final StringResource string2131886332;
    public static final StringResource string2131886331;
    public static final StringResource string2131886333;
    public static final StringResource string2131887860;
    public static final StringResource string2131887859;
    public static final StringResource string2131887853;
    public static final StringResource string2131887854;
    public static final StringResource string2131887856;
    public static final StringResource string2131887857;
    public static final StringResource string2131887855;
    public static final StringResource string2131887858;
    public static final StringResource string2131886238;
    public static final StringResource string2131886239;
    public static final StringResource string2131886240;
    public static final StringResource string2131886237;
    public static final StringResource string2131886841;
    public static final StringResource string2131886842;
    public static final StringResource string2131887666;
    public static final StringResource string2131888708;
    public static final StringResource string2131886956;
    public static final StringResource string2131886955;
    public static final StringResource string2131886959;
    public static final StringResource string2131886958;
    public static final StringResource string2131886973;
    public static final StringResource string2131886972;
    public static final StringResource string2131886593;
    public static final StringResource string2131887353;
    public static final StringResource string2131887431;
    public static final StringResource string2131887115;
    public static final StringResource string2131887733;
    public static final StringResource string2131887732;
    public static final StringResource string2131887764;
    public static final StringResource string2131887762;
    public static final StringResource string2131887737;
    public static final StringResource string2131887736;
    public static final StringResource string2131887114;
    public static final StringResource string2131887111;
    public static final StringResource string2131887112;
    public static final StringResource string2131887113;
    public static final StringResource string2131887731;
    public static final StringResource string2131887730;
    public static final StringResource string2131887729;
    public static final StringResource string2131887715;
    public static final StringResource string2131887716;
    public static final StringResource string2131887713;
    public static final StringResource string2131887714;
    public static final StringResource string2131887717;
    public static final StringResource string2131887718;
    public static final StringResource string2131887760;
    public static final StringResource string2131887761;
    public static final StringResource string2131887728;
    public static final StringResource string2131887725;
    public static final StringResource string2131887727;
    public static final StringResource string2131887724;
    public static final StringResource string2131887726;
    public static final StringResource string2131887723;
    public static final StringResource string2131887759;
    public static final StringResource string2131887758;
    public static final StringResource string2131887741;
    public static final StringResource string2131887740;
    public static final StringResource string2131887743;
    public static final StringResource string2131887742;
    public static final StringResource string2131887745;
    public static final StringResource string2131887744;
    public static final StringResource string2131887747;
    public static final StringResource string2131887746;
    public static final StringResource string2131887749;
    public static final StringResource string2131887748;
    public static final StringResource string2131887751;
    public static final StringResource string2131887750;
    public static final StringResource string2131887753;
    public static final StringResource string2131887752;
    public static final StringResource string2131887755;
    public static final StringResource string2131887754;
    public static final StringResource string2131887757;
    public static final StringResource string2131887756;
    public static final StringResource string2131887739;
    public static final StringResource string2131887738;
    public static final StringResource string2131887735;
    public static final StringResource string2131887734;
    public static final StringResource string2131887990;
    public static final StringResource string2131887984;
    public static final StringResource string2131887986;
    public static final StringResource string2131887989;
    public static final StringResource string2131887985;
    public static final StringResource string2131887983;
    public static final StringResource string2131887991;
    public static final StringResource string2131887283;
    public static final StringResource string2131887282;
    public static final StringResource string2131887314;
    public static final StringResource string2131887313;
    public static final StringResource string2131887312;
    public static final StringResource string2131887311;
    public static final StringResource string2131887277;
    public static final StringResource string2131887260;
    public static final StringResource string2131887259;
    public static final StringResource string2131887258;
    public static final StringResource string2131887257;
    public static final StringResource string2131887261;
    public static final StringResource string2131887265;
    public static final StringResource string2131887264;
    public static final StringResource string2131887263;
    public static final StringResource string2131887262;
    public static final StringResource string2131887275;
    public static final StringResource string2131887274;
    public static final StringResource string2131887273;
    public static final StringResource string2131887272;
    public static final StringResource string2131887271;
    public static final StringResource string2131887266;
    public static final StringResource string2131887270;
    public static final StringResource string2131887269;
    public static final StringResource string2131887268;
    public static final StringResource string2131887267;
    public static final StringResource string2131887276;
    public static final StringResource string2131887281;
    public static final StringResource string2131887280;
    public static final StringResource string2131887279;
    public static final StringResource string2131887278;
    public static final StringResource string2131888537;
    public static final StringResource string2131886791;
    public static final StringResource string2131886236;
    public static final StringResource string2131886789;
    public static final StringResource string2131886113;
    public static final StringResource string2131887978;
    public static final StringResource string2131887168;
    public static final StringResource string2131886311;
    public static final StringResource string2131887157;
    public static final StringResource string2131887121;
    public static final StringResource string2131888205;
    public static final StringResource string2131888750;
    public static final StringResource string2131886193;
    public static final StringResource string2131886324;
    public static final StringResource string2131886114;
    public static final StringResource string2131888271;
    public static final StringResource string2131887667;
    public static final StringResource string2131888706;
    public static final StringResource string2131887988;
    public static final StringResource string2131887987;
    public static final StringResource string2131887793;
    public static final StringResource string2131886170;
    public static final StringResource string2131887797;
    public static final StringResource string2131888372;
    public static final StringResource string2131888374;
    public static final StringResource string2131888370;
    public static final StringResource string2131888371;
    public static final StringResource string2131886312;
    public static final StringResource string2131886313;
    public static final StringResource string2131887141;
    public static final StringResource string2131887158;
    public static final StringResource string2131887159;
    public static final StringResource string2131887122;
    public static final StringResource string2131887123;
    public static final StringResource string2131887154;
    public static final StringResource string2131887155;
    public static final StringResource string2131887153;
    public static final StringResource string2131887139;
    public static final StringResource string2131887127;
    public static final StringResource string2131887126;
    public static final StringResource string2131887129;
    public static final StringResource string2131887124;
    public static final StringResource string2131887128;
    public static final StringResource string2131887125;
    public static final StringResource string2131886195;
    public static final StringResource string2131887228;
    public static final StringResource string2131887225;
    public static final StringResource string2131887226;
    public static final StringResource string2131887227;
    public static final StringResource string2131886164;
    public static final StringResource string2131886156;
    public static final StringResource string2131886161;
    public static final StringResource string2131886154;
    public static final StringResource string2131886162;
    public static final StringResource string2131886155;
    public static final StringResource string2131886149;
    public static final StringResource string2131886150;
    public static final StringResource string2131886152;
    public static final StringResource string2131886151;
    public static final StringResource string2131886153;
    public static final StringResource string2131887869;
    public static final StringResource string2131888757;
    public static final StringResource string2131887908;
    public static final StringResource string2131886788;
    public static final StringResource string2131886258;
    public static final StringResource string2131887909;
    public static final StringResource string2131886221;
    public static final StringResource string2131888710;
    public static final StringResource string2131888127;
    public static final StringResource string2131888066;
    public static final StringResource string2131887879;
    public static final StringResource string2131887878;
    public static final StringResource string2131886780;
    public static final StringResource string2131887333;
    public static final StringResource string2131887332;
    public static final StringResource string2131888389;
    public static final StringResource string2131886491;
    public static final StringResource string2131887201;
    public static final StringResource string2131887664;
    public static final StringResource string2131886256;
    public static final StringResource string2131887304;
    public static final StringResource string2131887303;
    public static final StringResource string2131887290;
    public static final StringResource string2131887302;
    public static final StringResource string2131887836;
    public static final StringResource string2131887834;
    public static final StringResource string2131887835;
    public static final StringResource string2131886377;
    public static final StringResource string2131888115;
    public static final StringResource string2131886785;
    public static final StringResource string2131886381;
    public static final StringResource string2131886382;
    public static final StringResource string2131888119;
    public static final StringResource string2131888118;
    public static final StringResource string2131888117;
    public static final StringResource string2131886782;
    public static final StringResource string2131888116;
    public static final StringResource string2131887166;
    public static final StringResource string2131886165;
    public static final StringResource string2131886216;
    public static final StringResource string2131886776;
    public static final StringResource string2131887165;
    public static final StringResource string2131888200;
    public static final StringResource string2131888440;
    public static final StringResource string2131887967;
    public static final StringResource string2131887968;
    public static final StringResource string2131887966;
    public static final StringResource string2131887957;
    public static final StringResource string2131887956;
    public static final StringResource string2131887955;
    public static final StringResource string2131887954;
    public static final StringResource string2131887953;
    public static final StringResource string2131887951;
    public static final StringResource string2131887952;
    public static final StringResource string2131887950;
    public static final StringResource string2131887969;
    public static final StringResource string2131887965;
    public static final StringResource string2131887964;
    public static final StringResource string2131887963;
    public static final StringResource string2131887962;
    public static final StringResource string2131887961;
    public static final StringResource string2131887959;
    public static final StringResource string2131887960;
    public static final StringResource string2131887958;
    public static final StringResource string2131887873;
    public static final StringResource string2131887875;
    public static final StringResource string2131887876;
    public static final StringResource string2131887874;
    public static final StringResource string2131887877;
    public static final StringResource string2131887872;
    public static final StringResource string2131887871;
    public static final StringResource string2131887870;
    public static final StringResource string2131888232;
    public static final StringResource string2131888221;
    public static final StringResource string2131888218;
    public static final StringResource string2131888222;
    public static final StringResource string2131888220;
    public static final StringResource string2131888219;
    public static final StringResource string2131888225;
    public static final StringResource string2131888226;
    public static final StringResource string2131888223;
    public static final StringResource string2131888233;
    public static final StringResource string2131888231;
    public static final StringResource string2131888227;
    public static final StringResource string2131888208;
    public static final StringResource string2131888209;
    public static final StringResource string2131888217;
    public static final StringResource string2131888235;
    public static final StringResource string2131888216;
    public static final StringResource string2131888228;
    public static final StringResource string2131888230;
    public static final StringResource string2131888215;
    public static final StringResource string2131888229;
    public static final StringResource string2131888224;
    public static final StringResource string2131888234;
    public static final StringResource string2131888751;
    public static final StringResource string2131888065;
    public static final StringResource string2131886399;
    public static final StringResource string2131886400;
    public static final StringResource string2131886397;
    public static final StringResource string2131886629;
    public static final StringResource string2131886938;
    public static final StringResource string2131887181;
    public static final StringResource string2131887789;
    public static final StringResource string2131886660;
    public static final StringResource string2131886871;
    public static final StringResource string2131888376;
    public static final StringResource string2131888377;
    public static final StringResource string2131888375;
    public static final StringResource string2131888202;
    public static final StringResource string2131888203;
    public static final StringResource string2131886872;
    public static final StringResource string2131886837;
    public static final StringResource string2131887183;
    public static final StringResource string2131888754;
    public static final StringResource string2131887182;
    public static final StringResource string2131886828;
    public static final StringResource string2131886840;
    public static final StringResource string2131886396;
    public static final StringResource string2131888049;
    public static final StringResource string2131887688;
    public static final StringResource string2131886655;
    public static final StringResource string2131886654;
    public static final StringResource string2131886390;
    public static final StringResource string2131888048;
    public static final StringResource string2131888736;
    public static final StringResource string2131886990;
    public static final StringResource string2131886663;
    public static final StringResource string2131886661;
    public static final StringResource string2131886664;
    public static final StringResource string2131886662;
    public static final StringResource string2131887683;
    public static final StringResource string2131888454;
    public static final StringResource string2131886406;
    public static final StringResource string2131886403;
    public static final StringResource string2131886408;
    public static final StringResource string2131886405;
    public static final StringResource string2131886409;
    public static final StringResource string2131886407;
    public static final StringResource string2131886404;
    public static final StringResource string2131887430;
    public static final StringResource string2131887429;
    public static final StringResource string2131886680;
    public static final StringResource string2131886778;
    public static final StringResource string2131886777;
    public static final StringResource string2131886678;
    public static final StringResource string2131886817;
    public static final StringResource string2131886395;
    public static final StringResource string2131886394;
    public static final StringResource string2131886392;
    public static final StringResource string2131886393;
    public static final StringResource string2131886391;
    public static final StringResource string2131886856;
    public static final StringResource string2131888076;
    public static final StringResource string2131886620;
    public static final StringResource string2131886836;
    public static final StringResource string2131888015;
    public static final StringResource string2131887710;
    public static final StringResource string2131888014;
    public static final StringResource string2131886786;
    public static final StringResource string2131888500;
    public static final StringResource string2131886604;
    public static final StringResource string2131887665;
    public static final StringResource string2131886490;
    public static final StringResource string2131888501;
    public static final StringResource string2131888197;
    public static final StringResource string2131888201;
    public static final StringResource string2131886796;
    public static final StringResource string2131886626;
    public static final StringResource string2131887289;
    public static final StringResource string2131886792;
    public static final StringResource string2131887187;
    public static final StringResource string2131887287;
    public static final StringResource string2131888734;
    public static final StringResource string2131886787;
    public static final StringResource string2131886375;
    public static final StringResource string2131886635;
    public static final StringResource string2131886636;
    public static final StringResource string2131886621;
    public static final StringResource string2131886632;
    public static final StringResource string2131888386;
    public static final StringResource string2131888387;
    public static final StringResource string2131888711;
    public static final StringResource string2131886851;
    public static final StringResource string2131886790;
    public static final StringResource string2131886623;
    public static final StringResource string2131887288;
    public static final StringResource string2131887837;
    public static final StringResource string2131886986;
    public static final StringResource string2131886631;
    public static final StringResource string2131886878;
    public static final StringResource string2131886350;
    public static final StringResource string2131888493;
    public static final StringResource string2131888712;
    public static final StringResource string2131886797;
    public static final StringResource string2131888494;
    public static final StringResource string2131886799;
    public static final StringResource string2131888075;
    public static final StringResource string2131887788;
    public static final StringResource string2131886617;
    public static final StringResource string2131888050;
    public static final StringResource string2131888053;
    public static final StringResource string2131888052;
    public static final StringResource string2131888051;
    public static final StringResource string2131886633;
    public static final StringResource string2131888056;
    public static final StringResource string2131888054;
    public static final StringResource string2131888055;
    public static final StringResource string2131886634;
    public static final StringResource string2131886618;
    public static final StringResource string2131887199;
    public static final StringResource string2131887766;
    public static final StringResource string2131886388;
    public static final StringResource string2131887236;
    public static final StringResource string2131888505;
    public static final StringResource string2131886744;
    public static final StringResource string2131887500;
    public static final StringResource string2131887499;
    public static final StringResource string2131886628;
    public static final StringResource string2131886619;
    public static final StringResource string2131886401;
    public static final StringResource string2131888727;
    public static final StringResource string2131888364;
    public static final StringResource string2131886402;
    public static final StringResource string2131887047;
    public static final StringResource string2131887255;
    public static final StringResource string2131888719;
    public static final StringResource string2131887253;
    public static final StringResource string2131887254;
    public static final StringResource string2131887256;
    public static final StringResource string2131888763;
    public static final StringResource string2131887319;
    public static final StringResource string2131887320;
    public static final StringResource string2131887318;
    public static final StringResource string2131888747;
    public static final StringResource string2131888746;
    public static final StringResource string2131887119;
    public static final StringResource string2131887140;
    public static final StringResource string2131886160;
    public static final StringResource string2131886146;
    public static final StringResource string2131886163;
    public static final StringResource string2131886147;
    public static final StringResource string2131886157;
    public static final StringResource string2131886158;
    public static final StringResource string2131888740;
    public static final StringResource string2131888718;
    public static final StringResource string2131887048;
    public static final StringResource string2131887049;
    public static final StringResource string2131888739;
    public static final StringResource string2131887046;
    public static final StringResource string2131886348;
    public static final StringResource string2131887045;
    public static final StringResource string2131887924;
    public static final StringResource string2131887925;
    public static final StringResource string2131887935;
    public static final StringResource string2131887937;
    public static final StringResource string2131887934;
    public static final StringResource string2131887946;
    public static final StringResource string2131887940;
    public static final StringResource string2131887930;
    public static final StringResource string2131887936;
    public static final StringResource string2131887941;
    public static final StringResource string2131887931;
    public static final StringResource string2131887939;
    public static final StringResource string2131887947;
    public static final StringResource string2131887932;
    public static final StringResource string2131887945;
    public static final StringResource string2131887933;
    public static final StringResource string2131887938;
    public static final StringResource string2131887943;
    public static final StringResource string2131888350;
    public static final StringResource string2131888351;
    public static final StringResource string2131888354;
    public static final StringResource string2131888356;
    public static final StringResource string2131888355;
    public static final StringResource string2131888357;
    public static final StringResource string2131888352;
    public static final StringResource string2131888353;
    public static final StringResource string2131888358;
    public static final StringResource string2131887927;
    public static final StringResource string2131887928;
    public static final StringResource string2131887929;
    public static final StringResource string2131887942;
    public static final StringResource string2131887948;
    public static final StringResource string2131887926;
    public static final StringResource string2131887078;
    public static final StringResource string2131887087;
    public static final StringResource string2131887944;
    public static final StringResource string2131887887;
    public static final StringResource string2131887890;
    public static final StringResource string2131887892;
    public static final StringResource string2131887889;
    public static final StringResource string2131887891;
    public static final StringResource string2131887893;
    public static final StringResource string2131887888;
    public static final StringResource string2131887922;
    public static final StringResource string2131887921;
    public static final StringResource string2131888343;
    public static final StringResource string2131888341;
    public static final StringResource string2131888342;
    public static final StringResource string2131888340;
    public static final StringResource string2131886498;
    public static final StringResource string2131886497;
    public static final StringResource string2131886499;
    public static final StringResource string2131886500;
    public static final StringResource string2131886496;
    public static final StringResource string2131888337;
    public static final StringResource string2131888336;
    public static final StringResource string2131888338;
    public static final StringResource string2131888339;
    public static final StringResource string2131888335;
    public static final StringResource string2131887923;
    public static final StringResource string2131886495;
    public static final StringResource string2131886494;
    public static final StringResource string2131887057;
    public static final StringResource string2131887054;
    public static final StringResource string2131887055;
    public static final StringResource string2131887056;
    public static final StringResource string2131887053;
    public static final StringResource string2131887058;
    public static final StringResource string2131887074;
    public static final StringResource string2131887075;
    public static final StringResource string2131887069;
    public static final StringResource string2131887065;
    public static final StringResource string2131887076;
    public static final StringResource string2131887068;
    public static final StringResource string2131887070;
    public static final StringResource string2131887071;
    public static final StringResource string2131887072;
    public static final StringResource string2131887073;
    public static final StringResource string2131887067;
    public static final StringResource string2131887066;
    public static final StringResource string2131887059;
    public static final StringResource string2131887060;
    public static final StringResource string2131887062;
    public static final StringResource string2131887061;
    public static final StringResource string2131887064;
    public static final StringResource string2131887063;
    public static final StringResource string2131887077;
    public static final StringResource string2131887841;
    public static final StringResource string2131887672;
    public static final StringResource string2131887661;
    public static final StringResource string2131887223;
    public static final StringResource string2131887244;
    public static final StringResource string2131887243;
    public static final StringResource string2131888299;
    public static final StringResource string2131888109;
    public static final StringResource string2131887135;
    public static final StringResource string2131886445;
    public static final StringResource string2131887719;
    public static final StringResource string2131887671;
    public static final StringResource string2131887241;
    public static final StringResource string2131887242;
    public static final StringResource string2131886295;
    public static final StringResource string2131886296;
    public static final StringResource string2131886294;
    public static final StringResource string2131887044;
    public static final StringResource string2131887043;
    public static final StringResource string2131886301;
    public static final StringResource string2131886299;
    public static final StringResource string2131886668;
    public static final StringResource string2131886656;
    public static final StringResource string2131886665;
    public static final StringResource string2131886648;
    public static final StringResource string2131886666;
    public static final StringResource string2131886649;
    public static final StringResource string2131886304;
    public static final StringResource string2131886303;
    public static final StringResource string2131886302;
    public static final StringResource string2131886297;
    public static final StringResource string2131886310;
    public static final StringResource string2131887051;
    public static final StringResource string2131886587;
    public static final StringResource string2131886298;
    public static final StringResource string2131886671;
    public static final StringResource string2131886670;
    public static final StringResource string2131888725;
    public static final StringResource string2131886166;
    public static final StringResource string2131886822;
    public static final StringResource string2131886875;
    public static final StringResource string2131886830;
    public static final StringResource string2131886823;
    public static final StringResource string2131886861;
    public static final StringResource string2131887772;
    public static final StringResource string2131887770;
    public static final StringResource string2131886137;
    public static final StringResource string2131888238;
    public static final StringResource string2131888726;
    public static final StringResource string2131888130;
    public static final StringResource string2131888131;
    public static final StringResource string2131888133;
    public static final StringResource string2131888132;
    public static final StringResource string2131886127;
    public static final StringResource string2131886308;
    public static final StringResource string2131888105;
    public static final StringResource string2131887213;
    public static final StringResource string2131887207;
    public static final StringResource string2131887208;
    public static final StringResource string2131887218;
    public static final StringResource string2131887214;
    public static final StringResource string2131887211;
    public static final StringResource string2131887217;
    public static final StringResource string2131887206;
    public static final StringResource string2131887216;
    public static final StringResource string2131887209;
    public static final StringResource string2131887215;
    public static final StringResource string2131887210;
    public static final StringResource string2131888255;
    public static final StringResource string2131888263;
    public static final StringResource string2131888259;
    public static final StringResource string2131888258;
    public static final StringResource string2131888262;
    public static final StringResource string2131888254;
    public static final StringResource string2131888261;
    public static final StringResource string2131888256;
    public static final StringResource string2131888260;
    public static final StringResource string2131888257;
    public static final StringResource string2131887249;
    public static final StringResource string2131888135;
    public static final StringResource string2131886606;
    public static final StringResource string2131887250;
    public static final StringResource string2131888089;
    public static final StringResource string2131886306;
    public static final StringResource string2131886307;
    public static final StringResource string2131886305;
    public static final StringResource string2131886309;
    public static final StringResource string2131887408;
    public static final StringResource string2131887410;
    public static final StringResource string2131887407;
    public static final StringResource string2131887409;
    public static final StringResource string2131888013;
    public static final StringResource string2131888012;
    public static final StringResource string2131886271;
    public static final StringResource string2131886268;
    public static final StringResource string2131886269;
    public static final StringResource string2131886267;
    public static final StringResource string2131886273;
    public static final StringResource string2131886266;
    public static final StringResource string2131886270;
    public static final StringResource string2131886272;
    public static final StringResource string2131888486;
    public static final StringResource string2131888483;
    public static final StringResource string2131888484;
    public static final StringResource string2131888482;
    public static final StringResource string2131888488;
    public static final StringResource string2131888481;
    public static final StringResource string2131888485;
    public static final StringResource string2131888487;
    public static final StringResource string2131887392;
    public static final StringResource string2131887397;
    public static final StringResource string2131887398;
    public static final StringResource string2131887399;
    public static final StringResource string2131887400;
    public static final StringResource string2131888064;
    public static final StringResource string2131886380;
    public static final StringResource string2131886383;
    public static final StringResource string2131886378;
    public static final StringResource string2131887404;
    public static final StringResource string2131887405;
    public static final StringResource string2131887403;
    public static final StringResource string2131886854;
    public static final StringResource string2131886818;
    public static final StringResource string2131886815;
    public static final StringResource string2131887212;
    public static final StringResource string2131887204;
    public static final StringResource string2131887205;
    public static final StringResource string2131886501;
    public static final StringResource string2131886502;
    public static final StringResource string2131887421;
    public static final StringResource string2131887422;
    public static final StringResource string2131887423;
    public static final StringResource string2131886354;
    public static final StringResource string2131886355;
    public static final StringResource string2131886356;
    public static final StringResource string2131886172;
    public static final StringResource string2131888737;
    public static final StringResource string2131886328;
    public static final StringResource string2131886329;
    public static final StringResource string2131886357;
    public static final StringResource string2131886358;
    public static final StringResource string2131886371;
    public static final StringResource string2131886551;
    public static final StringResource string2131887103;
    public static final StringResource string2131888083;
    public static final StringResource string2131888707;
    public static final StringResource string2131888071;
    public static final StringResource string2131887102;
    public static final StringResource string2131886804;
    public static final StringResource string2131887428;
    public static final StringResource string2131886503;
    public static final StringResource string2131887971;
    public static final StringResource string2131888141;
    public static final StringResource string2131887644;
    public static final StringResource string2131888395;
    public static final StringResource string2131886108;
    public static final StringResource string2131887004;
    public static final StringResource string2131887008;
    public static final StringResource string2131887005;
    public static final StringResource string2131887006;
    public static final StringResource string2131887007;
    public static final StringResource string2131886591;
    public static final StringResource string2131887050;
    public static final StringResource string2131887041;
    public static final StringResource string2131887042;
    public static final StringResource string2131887101;
    public static final StringResource string2131887040;
    public static final StringResource string2131887052;
    public static final StringResource string2131886417;
    public static final StringResource string2131886585;
    public static final StringResource string2131887097;
    public static final StringResource string2131888073;
    public static final StringResource string2131886858;
    public static final StringResource string2131887596;
    public static final StringResource string2131887815;
    public static final StringResource string2131887803;
    public static final StringResource string2131887804;
    public static final StringResource string2131888760;
    public static final StringResource string2131887826;
    public static final StringResource string2131887827;
    public static final StringResource string2131888368;
    public static final StringResource string2131888373;
    public static final StringResource string2131887800;
    public static final StringResource string2131887818;
    public static final StringResource string2131887812;
    public static final StringResource string2131887806;
    public static final StringResource string2131887809;
    public static final StringResource string2131887825;
    public static final StringResource string2131888519;
    public static final StringResource string2131887807;
    public static final StringResource string2131887805;
    public static final StringResource string2131887816;
    public static final StringResource string2131887810;
    public static final StringResource string2131888544;
    public static final StringResource string2131886115;
    public static final StringResource string2131887808;
    public static final StringResource string2131887819;
    public static final StringResource string2131887811;
    public static final StringResource string2131887821;
    public static final StringResource string2131887823;
    public static final StringResource string2131887822;
    public static final StringResource string2131887801;
    public static final StringResource string2131887820;
    public static final StringResource string2131887824;
    public static final StringResource string2131888714;
    public static final StringResource string2131887802;
    public static final StringResource string2131887814;
    public static final StringResource string2131887813;
    public static final StringResource string2131886876;
    public static final StringResource string2131886863;
    public static final StringResource string2131886862;
    public static final StringResource string2131887817;
    public static final StringResource string2131888145;
    public static final StringResource string2131886813;
    public static final StringResource string2131887590;
    public static final StringResource string2131887593;
    public static final StringResource string2131887589;
    public static final StringResource string2131887591;
    public static final StringResource string2131887592;
    public static final StringResource string2131887585;
    public static final StringResource string2131887586;
    public static final StringResource string2131887587;
    public static final StringResource string2131887584;
    public static final StringResource string2131887583;
    public static final StringResource string2131887582;
    public static final StringResource string2131887594;
    public static final StringResource string2131887595;
    public static final StringResource string2131888503;
    public static final StringResource string2131888504;
    public static final StringResource string2131888502;
    public static final StringResource string2131888525;
    public static final StringResource string2131888529;
    public static final StringResource string2131888526;
    public static final StringResource string2131888528;
    public static final StringResource string2131888530;
    public static final StringResource string2131888527;
    public static final StringResource string2131888521;
    public static final StringResource string2131888523;
    public static final StringResource string2131888522;
    public static final StringResource string2131888524;
    public static final StringResource string2131886802;
    public static final StringResource string2131888419;
    public static final StringResource string2131887354;
    public static final StringResource string2131888723;
    public static final StringResource string2131886743;
    public static final StringResource string2131887567;
    public static final StringResource string2131888745;
    public static final StringResource string2131886684;
    public static final StringResource string2131886653;
    public static final StringResource string2131888492;
    public static final StringResource string2131888491;
    public static final StringResource string2131887886;
    public static final StringResource string2131887192;
    public static final StringResource string2131887196;
    public static final StringResource string2131887194;
    public static final StringResource string2131887193;
    public static final StringResource string2131887195;
    public static final StringResource string2131886459;
    public static final StringResource string2131886458;
    public static final StringResource string2131886457;
    public static final StringResource string2131888432;
    public static final StringResource string2131888430;
    public static final StringResource string2131888435;
    public static final StringResource string2131887315;
    public static final StringResource string2131886456;
    public static final StringResource string2131886616;
    public static final StringResource string2131887184;
    public static final StringResource string2131887185;
    public static final StringResource string2131887186;
    public static final StringResource string2131886939;
    public static final StringResource string2131888044;
    public static final StringResource string2131888045;
    public static final StringResource string2131888433;
    public static final StringResource string2131886460;
    public static final StringResource string2131886461;
    public static final StringResource string2131886465;
    public static final StringResource string2131886466;
    public static final StringResource string2131886455;
    public static final StringResource string2131886469;
    public static final StringResource string2131886470;
    public static final StringResource string2131886462;
    public static final StringResource string2131886467;
    public static final StringResource string2131886468;
    public static final StringResource string2131886463;
    public static final StringResource string2131886464;
    public static final StringResource string2131886471;
    public static final StringResource string2131886472;
    public static final StringResource string2131888434;
    public static final StringResource string2131886225;
    public static final StringResource string2131886223;
    public static final StringResource string2131886226;
    public static final StringResource string2131886224;
    public static final StringResource string2131888412;
    public static final StringResource string2131888700;
    public static final StringResource string2131888701;
    public static final StringResource string2131888702;
    public static final StringResource string2131888705;
    public static final StringResource string2131888703;
    public static final StringResource string2131888704;
    public static final StringResource string2131888699;
    public static final StringResource string2131886431;
    public static final StringResource string2131886432;
    public static final StringResource string2131886433;
    public static final StringResource string2131886430;
    public static final StringResource string2131886427;
    public static final StringResource string2131886429;
    public static final StringResource string2131886428;
    public static final StringResource string2131886426;
    public static final StringResource string2131886420;
    public static final StringResource string2131886425;
    public static final StringResource string2131886422;
    public static final StringResource string2131886419;
    public static final StringResource string2131886424;
    public static final StringResource string2131886423;
    public static final StringResource string2131886418;
    public static final StringResource string2131886563;
    public static final StringResource string2131887092;
    public static final StringResource string2131888198;
    public static final StringResource string2131888199;
    public static final StringResource string2131888756;
    public static final StringResource string2131888444;
    public static final StringResource string2131886718;
    public static final StringResource string2131887031;
    public static final StringResource string2131887424;
    public static final StringResource string2131888550;
    public static final StringResource string2131886987;
    public static final StringResource string2131888293;
    public static final StringResource string2131887972;
    public static final StringResource string2131886241;
    public static final StringResource string2131886960;
    public static final StringResource string2131886963;
    public static final StringResource string2131886962;
    public static final StringResource string2131886964;
    public static final StringResource string2131886967;
    public static final StringResource string2131886190;
    public static final StringResource string2131886174;
    public static final StringResource string2131888443;
    public static final StringResource string2131887902;
    public static final StringResource string2131886188;
    public static final StringResource string2131886176;
    public static final StringResource string2131886569;
    public static final StringResource string2131886192;
    public static final StringResource string2131886185;
    public static final StringResource string2131887907;
    public static final StringResource string2131886191;
    public static final StringResource string2131886175;
    public static final StringResource string2131887904;
    public static final StringResource string2131886187;
    public static final StringResource string2131886178;
    public static final StringResource string2131887899;
    public static final StringResource string2131886189;
    public static final StringResource string2131886171;
    public static final StringResource string2131887896;
    public static final StringResource string2131886283;
    public static final StringResource string2131887779;
    public static final StringResource string2131887785;
    public static final StringResource string2131886731;
    public static final StringResource string2131886286;
    public static final StringResource string2131887777;
    public static final StringResource string2131887783;
    public static final StringResource string2131887413;
    public static final StringResource string2131886285;
    public static final StringResource string2131887781;
    public static final StringResource string2131887787;
    public static final StringResource string2131888554;
    public static final StringResource string2131886284;
    public static final StringResource string2131887780;
    public static final StringResource string2131887786;
    public static final StringResource string2131886992;
    public static final StringResource string2131886281;
    public static final StringResource string2131887776;
    public static final StringResource string2131887782;
    public static final StringResource string2131887426;
    public static final StringResource string2131886282;
    public static final StringResource string2131887778;
    public static final StringResource string2131887784;
    public static final StringResource string2131886330;
    public static final StringResource string2131886180;
    public static final StringResource string2131887901;
    public static final StringResource string2131886173;
    public static final StringResource string2131887897;
    public static final StringResource string2131886179;
    public static final StringResource string2131887898;
    public static final StringResource string2131886183;
    public static final StringResource string2131887906;
    public static final StringResource string2131886177;
    public static final StringResource string2131887900;
    public static final StringResource string2131886181;
    public static final StringResource string2131887903;
    public static final StringResource string2131886182;
    public static final StringResource string2131887905;
    public static final StringResource string2131886784;
    public static final StringResource string2131886728;
    public static final StringResource string2131886783;
    public static final StringResource string2131886727;
    public static final StringResource string2131887081;
    public static final StringResource string2131886730;
    public static final StringResource string2131887082;
    public static final StringResource string2131886719;
    public static final StringResource string2131886721;
    public static final StringResource string2131886720;
    public static final StringResource string2131887080;
    public static final StringResource string2131887414;
    public static final StringResource string2131887086;
    public static final StringResource string2131888551;
    public static final StringResource string2131887079;
    public static final StringResource string2131887425;
    public static final StringResource string2131887083;
    public static final StringResource string2131886991;
    public static final StringResource string2131887085;
    public static final StringResource string2131888294;
    public static final StringResource string2131887974;
    public static final StringResource string2131887973;
    public static final StringResource string2131887084;
    public static final StringResource string2131887402;
    public static final StringResource string2131886646;
    public static final StringResource string2131888471;
    public static final StringResource string2131888470;
    public static final StringResource string2131888466;
    public static final StringResource string2131888467;
    public static final StringResource string2131888468;
    public static final StringResource string2131888465;
    public static final StringResource string2131888469;
    public static final StringResource string2131888463;
    public static final StringResource string2131888464;
    public static final StringResource string2131888462;
    public static final StringResource string2131888460;
    public static final StringResource string2131888461;
    public static final StringResource string2131888459;
    public static final StringResource string2131888473;
    public static final StringResource string2131888474;
    public static final StringResource string2131888472;
    public static final StringResource string2131886965;
    public static final StringResource string2131886966;
    public static final StringResource string2131886957;
    public static final StringResource string2131886969;
    public static final StringResource string2131886970;
    public static final StringResource string2131886968;
    public static final StringResource string2131886971;
    public static final StringResource string2131886961;
    public static final StringResource string2131887391;
    public static final StringResource string2131886140;
    public static final StringResource string2131886141;
    public static final StringResource string2131887394;
    public static final StringResource string2131887393;
    public static final StringResource string2131887406;
    public static final StringResource string2131887685;
    public static final StringResource string2131886674;
    public static final StringResource string2131886673;
    public static final StringResource string2131888394;
    public static final StringResource string2131887982;
    public static final StringResource string2131887981;
    public static final StringResource string2131886124;
    public static final StringResource string2131886123;
    public static final StringResource string2131886122;
    public static final StringResource string2131886120;
    public static final StringResource string2131886121;
    public static final StringResource string2131887660;
    public static final StringResource string2131888709;
    public static final StringResource string2131888546;
    public static final StringResource string2131886613;
    public static final StringResource string2131886611;
    public static final StringResource string2131886610;
    public static final StringResource string2131886609;
    public static final StringResource string2131886614;
    public static final StringResource string2131886612;
    public static final StringResource string2131886608;
    public static final StringResource string2131886607;
    public static final StringResource string2131886694;
    public static final StringResource string2131886781;
    public static final StringResource string2131888140;
    public static final StringResource string2131888139;
    public static final StringResource string2131886742;
    public static final StringResource string2131888721;
    public static final StringResource string2131886693;
    public static final StringResource string2131888722;
    public static final StringResource string2131886835;
    public static final StringResource string2131887321;
    public static final StringResource string2131887325;
    public static final StringResource string2131888093;
    public static final StringResource string2131888534;
    public static final StringResource string2131888532;
    public static final StringResource string2131888437;
    public static final StringResource string2131888439;
    public static final StringResource string2131886538;
    public static final StringResource string2131886540;
    public static final StringResource string2131886803;
    public static final StringResource string2131888438;
    public static final StringResource string2131886806;
    public static final StringResource string2131888436;
    public static final StringResource string2131886717;
    public static final StringResource string2131887663;
    public static final StringResource string2131886733;
    public static final StringResource string2131886734;
    public static final StringResource string2131888011;
    public static final StringResource string2131888010;
    public static final StringResource string2131888001;
    public static final StringResource string2131888002;
    public static final StringResource string2131887992;
    public static final StringResource string2131887993;
    public static final StringResource string2131886577;
    public static final StringResource string2131886732;
    public static final StringResource string2131887774;
    public static final StringResource string2131887790;
    public static final StringResource string2131888558;
    public static final StringResource string2131886262;
    public static final StringResource string2131886709;
    public static final StringResource string2131886705;
    public static final StringResource string2131886706;
    public static final StringResource string2131888195;
    public static final StringResource string2131886542;
    public static final StringResource string2131888555;
    public static final StringResource string2131887029;
    public static final StringResource string2131886528;
    public static final StringResource string2131886539;
    public static final StringResource string2131886537;
    public static final StringResource string2131888533;
    public static final StringResource string2131887659;
    public static final StringResource string2131887324;
    public static final StringResource string2131886708;
    public static final StringResource string2131887323;
    public static final StringResource string2131888095;
    public static final StringResource string2131886704;
    public static final StringResource string2131888535;
    public static final StringResource string2131886735;
    public static final StringResource string2131887564;
    public static final StringResource string2131887563;
    public static final StringResource string2131887843;
    public static final StringResource string2131887689;
    public static final StringResource string2131887977;
    public static final StringResource string2131887670;
    public static final StringResource string2131887917;
    public static final StringResource string2131887792;
    public static final StringResource string2131887791;
    public static final StringResource string2131888008;
    public static final StringResource string2131888007;
    public static final StringResource string2131888005;
    public static final StringResource string2131888009;
    public static final StringResource string2131888003;
    public static final StringResource string2131888004;
    public static final StringResource string2131888006;
    public static final StringResource string2131887999;
    public static final StringResource string2131887995;
    public static final StringResource string2131887997;
    public static final StringResource string2131888000;
    public static final StringResource string2131887998;
    public static final StringResource string2131887994;
    public static final StringResource string2131887996;
    public static final StringResource string2131887189;
    public static final StringResource string2131887188;
    public static final StringResource string2131886510;
    public static final StringResource string2131886521;
    public static final StringResource string2131886523;
    public static final StringResource string2131886507;
    public static final StringResource string2131886524;
    public static final StringResource string2131886522;
    public static final StringResource string2131886518;
    public static final StringResource string2131886527;
    public static final StringResource string2131886513;
    public static final StringResource string2131886520;
    public static final StringResource string2131886519;
    public static final StringResource string2131886512;
    public static final StringResource string2131886509;
    public static final StringResource string2131886525;
    public static final StringResource string2131886508;
    public static final StringResource string2131886526;
    public static final StringResource string2131886511;
    public static final StringResource string2131886143;
    public static final StringResource string2131886142;
    public static final StringResource string2131886145;
    public static final StringResource string2131886144;
    public static final StringResource string2131888047;
    public static final StringResource string2131887488;
    public static final StringResource string2131887828;
    public static final StringResource string2131887842;
    public static final StringResource string2131887233;
    public static final StringResource string2131886387;
    public static final StringResource string2131887485;
    public static final StringResource string2131887475;
    public static final StringResource string2131887478;
    public static final StringResource string2131887477;
    public static final StringResource string2131887471;
    public static final StringResource string2131887476;
    public static final StringResource string2131887486;
    public static final StringResource string2131887489;
    public static final StringResource string2131887484;
    public static final StringResource string2131887483;
    public static final StringResource string2131887487;
    public static final StringResource string2131887479;
    public static final StringResource string2131887481;
    public static final StringResource string2131887480;
    public static final StringResource string2131887472;
    public static final StringResource string2131887482;
    public static final StringResource string2131887473;
    public static final StringResource string2131887474;
    public static final StringResource string2131887470;
    public static final StringResource string2131887460;
    public static final StringResource string2131887461;
    public static final StringResource string2131887448;
    public static final StringResource string2131887451;
    public static final StringResource string2131887447;
    public static final StringResource string2131887444;
    public static final StringResource string2131887449;
    public static final StringResource string2131887446;
    public static final StringResource string2131887459;
    public static final StringResource string2131887438;
    public static final StringResource string2131887433;
    public static final StringResource string2131887441;
    public static final StringResource string2131887432;
    public static final StringResource string2131887435;
    public static final StringResource string2131887436;
    public static final StringResource string2131887465;
    public static final StringResource string2131887463;
    public static final StringResource string2131887456;
    public static final StringResource string2131887462;
    public static final StringResource string2131887443;
    public static final StringResource string2131887437;
    public static final StringResource string2131887452;
    public static final StringResource string2131887455;
    public static final StringResource string2131887464;
    public static final StringResource string2131887440;
    public static final StringResource string2131887454;
    public static final StringResource string2131887445;
    public static final StringResource string2131887458;
    public static final StringResource string2131887457;
    public static final StringResource string2131887453;
    public static final StringResource string2131887469;
    public static final StringResource string2131887466;
    public static final StringResource string2131887467;
    public static final StringResource string2131887468;
    public static final StringResource string2131887442;
    public static final StringResource string2131887439;
    public static final StringResource string2131887434;
    public static final StringResource string2131887450;
    public static final StringResource string2131887648;
    public static final StringResource string2131887645;
    public static final StringResource string2131887647;
    public static final StringResource string2131887646;
    public static final StringResource string2131887649;
    public static final StringResource string2131888150;
    public static final StringResource string2131888160;
    public static final StringResource string2131888163;
    public static final StringResource string2131888190;
    public static final StringResource string2131886167;
    public static final StringResource string2131886605;
    public static final StringResource string2131888191;
    public static final StringResource string2131888181;
    public static final StringResource string2131888182;
    public static final StringResource string2131888183;
    public static final StringResource string2131888185;
    public static final StringResource string2131888162;
    public static final StringResource string2131888161;
    public static final StringResource string2131888158;
    public static final StringResource string2131888166;
    public static final StringResource string2131888188;
    public static final StringResource string2131888187;
    public static final StringResource string2131888186;
    public static final StringResource string2131888189;
    public static final StringResource string2131888151;
    public static final StringResource string2131888165;
    public static final StringResource string2131888168;
    public static final StringResource string2131888167;
    public static final StringResource string2131888175;
    public static final StringResource string2131888174;
    public static final StringResource string2131888172;
    public static final StringResource string2131888171;
    public static final StringResource string2131888173;
    public static final StringResource string2131888170;
    public static final StringResource string2131888164;
    public static final StringResource string2131888169;
    public static final StringResource string2131888176;
    public static final StringResource string2131888180;
    public static final StringResource string2131888179;
    public static final StringResource string2131888177;
    public static final StringResource string2131888178;
    public static final StringResource string2131888192;
    public static final StringResource string2131888159;
    public static final StringResource string2131888152;
    public static final StringResource string2131888156;
    public static final StringResource string2131888157;
    public static final StringResource string2131888154;
    public static final StringResource string2131888155;
    public static final StringResource string2131888153;
    public static final StringResource string2131888184;
    public static final StringResource string2131888305;
    public static final StringResource string2131888713;
    public static final StringResource string2131887976;
    public static final StringResource string2131886235;
    public static final StringResource string2131888142;
    public static final StringResource string2131888144;
    public static final StringResource string2131887910;
    public static final StringResource string2131888126;
    public static final StringResource string2131886936;
    public static final StringResource string2131887833;
    public static final StringResource string2131886751;
    public static final StringResource string2131886640;
    public static final StringResource string2131887832;
    public static final StringResource string2131886125;
    public static final StringResource string2131886126;
    public static final StringResource string2131886556;
    public static final StringResource string2131886594;
    public static final StringResource string2131888106;
    public static final StringResource string2131886474;
    public static final StringResource string2131886687;
    public static final StringResource string2131886691;
    public static final StringResource string2131888390;
    public static final StringResource string2131888393;
    public static final StringResource string2131888391;
    public static final StringResource string2131888510;
    public static final StringResource string2131888298;
    public static final StringResource string2131886439;
    public static final StringResource string2131888509;
    public static final StringResource string2131886437;
    public static final StringResource string2131886438;
    public static final StringResource string2131886748;
    public static final StringResource string2131886746;
    public static final StringResource string2131888146;
    public static final StringResource string2131886745;
    public static final StringResource string2131888507;
    public static final StringResource string2131886690;
    public static final StringResource string2131888508;
    public static final StringResource string2131887383;
    public static final StringResource string2131888674;
    public static final StringResource string2131888565;
    public static final StringResource string2131888561;
    public static final StringResource string2131888560;
    public static final StringResource string2131888601;
    public static final StringResource string2131886261;
    public static final StringResource string2131888204;
    public static final StringResource string2131888634;
    public static final StringResource string2131888638;
    public static final StringResource string2131888639;
    public static final StringResource string2131888632;
    public static final StringResource string2131888626;
    public static final StringResource string2131888635;
    public static final StringResource string2131888640;
    public static final StringResource string2131888628;
    public static final StringResource string2131888631;
    public static final StringResource string2131888630;
    public static final StringResource string2131888622;
    public static final StringResource string2131888606;
    public static final StringResource string2131886937;
    public static final StringResource string2131888671;
    public static final StringResource string2131888669;
    public static final StringResource string2131888672;
    public static final StringResource string2131888670;
    public static final StringResource string2131888667;
    public static final StringResource string2131888654;
    public static final StringResource string2131888650;
    public static final StringResource string2131888621;
    public static final StringResource string2131888619;
    public static final StringResource string2131888620;
    public static final StringResource string2131888618;
    public static final StringResource string2131888651;
    public static final StringResource string2131888664;
    public static final StringResource string2131888666;
    public static final StringResource string2131888658;
    public static final StringResource string2131888652;
    public static final StringResource string2131888663;
    public static final StringResource string2131888657;
    public static final StringResource string2131888655;
    public static final StringResource string2131888661;
    public static final StringResource string2131888660;
    public static final StringResource string2131888662;
    public static final StringResource string2131888659;
    public static final StringResource string2131888653;
    public static final StringResource string2131888602;
    public static final StringResource string2131888636;
    public static final StringResource string2131888633;
    public static final StringResource string2131888637;
    public static final StringResource string2131888629;
    public static final StringResource string2131886234;
    public static final StringResource string2131887868;
    public static final StringResource string2131887867;
    public static final StringResource string2131886602;
    public static final StringResource string2131886600;
    public static final StringResource string2131886596;
    public static final StringResource string2131886598;
    public static final StringResource string2131886561;
    public static final StringResource string2131886603;
    public static final StringResource string2131886601;
    public static final StringResource string2131886597;
    public static final StringResource string2131886599;
    public static final StringResource string2131886712;
    public static final StringResource string2131888675;
    public static final StringResource string2131888625;
    public static final StringResource string2131888582;
    public static final StringResource string2131888579;
    public static final StringResource string2131888585;
    public static final StringResource string2131888595;
    public static final StringResource string2131888593;
    public static final StringResource string2131888594;
    public static final StringResource string2131888598;
    public static final StringResource string2131888597;
    public static final StringResource string2131888596;
    public static final StringResource string2131888599;
    public static final StringResource string2131888600;
    public static final StringResource string2131888590;
    public static final StringResource string2131888591;
    public static final StringResource string2131888592;
    public static final StringResource string2131888644;
    public static final StringResource string2131888564;
    public static final StringResource string2131888583;
    public static final StringResource string2131888616;
    public static final StringResource string2131888617;
    public static final StringResource string2131888580;
    public static final StringResource string2131888604;
    public static final StringResource string2131888577;
    public static final StringResource string2131888586;
    public static final StringResource string2131888589;
    public static final StringResource string2131888694;
    public static final StringResource string2131888696;
    public static final StringResource string2131888587;
    public static final StringResource string2131888695;
    public static final StringResource string2131888697;
    public static final StringResource string2131888571;
    public static final StringResource string2131888574;
    public static final StringResource string2131888568;
    public static final StringResource string2131888567;
    public static final StringResource string2131888623;
    public static final StringResource string2131888673;
    public static final StringResource string2131888613;
    public static final StringResource string2131888692;
    public static final StringResource string2131888693;
    public static final StringResource string2131888562;
    public static final StringResource string2131888563;
    public static final StringResource string2131888581;
    public static final StringResource string2131888569;
    public static final StringResource string2131888570;
    public static final StringResource string2131888614;
    public static final StringResource string2131888615;
    public static final StringResource string2131888668;
    public static final StringResource string2131888665;
    public static final StringResource string2131888656;
    public static final StringResource string2131888642;
    public static final StringResource string2131888641;
    public static final StringResource string2131888698;
    public static final StringResource string2131888584;
    public static final StringResource string2131888646;
    public static final StringResource string2131888627;
    public static final StringResource string2131888603;
    public static final StringResource string2131888649;
    public static final StringResource string2131888648;
    public static final StringResource string2131888647;
    public static final StringResource string2131888607;
    public static final StringResource string2131888608;
    public static final StringResource string2131888576;
    public static final StringResource string2131888609;
    public static final StringResource string2131888566;
    public static final StringResource string2131888643;
    public static final StringResource string2131888645;
    public static final StringResource string2131888610;
    public static final StringResource string2131888611;
    public static final StringResource string2131888624;
    public static final StringResource string2131888612;
    public static final StringResource string2131888573;
    public static final StringResource string2131888572;
    public static final StringResource string2131888575;
    public static final StringResource string2131888578;
    public static final StringResource string2131888677;
    public static final StringResource string2131888688;
    public static final StringResource string2131888685;
    public static final StringResource string2131888687;
    public static final StringResource string2131888676;
    public static final StringResource string2131888689;
    public static final StringResource string2131888686;
    public static final StringResource string2131888690;
    public static final StringResource string2131888691;
    public static final StringResource string2131888679;
    public static final StringResource string2131888681;
    public static final StringResource string2131888684;
    public static final StringResource string2131888680;
    public static final StringResource string2131888682;
    public static final StringResource string2131888678;
    public static final StringResource string2131888683;
    public static final StringResource string2131888588;

    // Resources that the callers name; their ids come from R, built by aapt from src/main/res.
    public static final StringResource CANCEL_TEXT = new StringResource(R.string.cancel_text_default);
    public static final StringResource CONFIRM_TEXT = new StringResource(R.string.confirm_text_default);
    public static final StringResource MESSAGE_TEXT = new StringResource(R.string.message_text_default);
    public static final StringResource TITLE_TEXT = new StringResource(R.string.title_text_default);
    public static final StringResource UNLOCK = new StringResource(R.string.unlock_default);
    public static final StringResource aboutItem1Text = new StringResource(R.string.about_item_1_text);
    public static final StringResource aboutItem1Title = new StringResource(R.string.about_item_1_title);
    public static final StringResource aboutItem2Text = new StringResource(R.string.about_item_2_text);
    public static final StringResource aboutItem2Title = new StringResource(R.string.about_item_2_title);
    public static final StringResource aboutItem3Text = new StringResource(R.string.about_item_3_text);
    public static final StringResource aboutItem3Title = new StringResource(R.string.about_item_3_title);
    public static final StringResource accentLabel = new StringResource(R.string.accent_label);
    public static final StringResource accountDialogButton = new StringResource(R.string.account_dialog_button);
    public static final StringResource accountDialogMessage = new StringResource(R.string.account_dialog_message);
    public static final StringResource accountDialogTitle = new StringResource(R.string.account_dialog_title);
    public static final StringResource accountUpdateFailed = new StringResource(R.string.account_update_failed);
    public static final StringResource acknowledgeLabel = new StringResource(R.string.acknowledge_label);
    public static final StringResource actionDoneMessage = new StringResource(R.string.action_done_message);
    public static final StringResource actionFailedMessagePrimary = new StringResource(R.string.action_failed_message_primary);
    public static final StringResource actionFailedMessageSecondary = new StringResource(R.string.action_failed_message_secondary);
    public static final StringResource actionFailedTitle = new StringResource(R.string.action_failed_title);
    public static final StringResource actionIconLabel = new StringResource(R.string.action_icon_label);
    public static final StringResource actionLabel = new StringResource(R.string.action_label);
    public static final StringResource activeActionLabel = new StringResource(R.string.active_action_label);
    public static final StringResource activeLabel = new StringResource(R.string.active_label);
    public static final StringResource addIconDescription = new StringResource(R.string.add_icon_description);
    public static final StringResource admissionTitle = new StringResource(R.string.admission_title);
    public static final StringResource agentErrorMessage = new StringResource(R.string.agent_error_message);
    public static final StringResource agentErrorTitle = new StringResource(R.string.agent_error_title);
    public static final StringResource alertConfirm = new StringResource(R.string.alert_confirm);
    public static final StringResource alertDialogTitle = new StringResource(R.string.alert_dialog_title);
    public static final StringResource alertMessage = new StringResource(R.string.alert_message);
    public static final StringResource alertText = new StringResource(R.string.alert_text);
    public static final StringResource alertTitle = new StringResource(R.string.alert_title);
    public static final StringResource alternateNotice = new StringResource(R.string.alternate_notice);
    public static final StringResource androidSectionTitle = new StringResource(R.string.android_section_title);
    public static final StringResource apiAddContactLabel = new StringResource(R.string.api_add_contact_label);
    public static final StringResource applyErrorText = new StringResource(R.string.apply_error_text);
    public static final StringResource applyErrorTitle = new StringResource(R.string.apply_error_title);
    public static final StringResource autoLockFiveMinutes = new StringResource(R.string.auto_lock_five_minutes);
    public static final StringResource autoLockImmediately = new StringResource(R.string.auto_lock_immediately);
    public static final StringResource autoLockOneHour = new StringResource(R.string.auto_lock_one_hour);
    public static final StringResource autoLockOneMinute = new StringResource(R.string.auto_lock_one_minute);
    public static final StringResource autoLockSectionTitle = new StringResource(R.string.auto_lock_section_title);
    public static final StringResource backgroundLabel = new StringResource(R.string.background_label);
    public static final StringResource backgroundModeNote = new StringResource(R.string.background_mode_note);
    public static final StringResource badgeText = new StringResource(R.string.badge_text);
    public static final StringResource basicMembersLabel = new StringResource(R.string.basic_members_label);
    public static final StringResource basicModeTitle = new StringResource(R.string.basic_mode_title);
    public static final StringResource blockedTitle = new StringResource(R.string.blocked_title);
    public static final StringResource bottomSheetTitle = new StringResource(R.string.bottom_sheet_title);
    public static final StringResource buttonLabel = new StringResource(R.string.button_label);
    public static final StringResource callLabel = new StringResource(R.string.call_label);
    public static final StringResource callNotFoundTitle = new StringResource(R.string.call_not_found_title);
    public static final StringResource cancelledLabel = new StringResource(R.string.cancelled_label);
    public static final StringResource categoryHeader = new StringResource(R.string.category_header);
    public static final StringResource centeredHint = new StringResource(R.string.centered_hint);
    public static final StringResource changeLabel = new StringResource(R.string.change_label);
    public static final StringResource changeRoleConfirm = new StringResource(R.string.change_role_confirm);
    public static final StringResource changeRoleDeletedText = new StringResource(R.string.change_role_deleted_text);
    public static final StringResource changeRoleText = new StringResource(R.string.change_role_text);
    public static final StringResource changeRoleTitle = new StringResource(R.string.change_role_title);
    public static final StringResource changedMessage = new StringResource(R.string.changed_message);
    public static final StringResource channelPermission0HintA = new StringResource(R.string.channel_permission_0_hint_a);
    public static final StringResource channelPermission0HintB = new StringResource(R.string.channel_permission_0_hint_b);
    public static final StringResource channelPermission1HintA = new StringResource(R.string.channel_permission_1_hint_a);
    public static final StringResource channelPermission1HintB = new StringResource(R.string.channel_permission_1_hint_b);
    public static final StringResource channelPermission2HintA = new StringResource(R.string.channel_permission_2_hint_a);
    public static final StringResource channelPermission2HintB = new StringResource(R.string.channel_permission_2_hint_b);
    public static final StringResource channelPermission3HintA = new StringResource(R.string.channel_permission_3_hint_a);
    public static final StringResource channelPermission3HintB = new StringResource(R.string.channel_permission_3_hint_b);
    public static final StringResource channelPermission4HintA = new StringResource(R.string.channel_permission_4_hint_a);
    public static final StringResource channelPermission4HintB = new StringResource(R.string.channel_permission_4_hint_b);
    public static final StringResource channelPermission5HintA = new StringResource(R.string.channel_permission_5_hint_a);
    public static final StringResource channelPermission5HintB = new StringResource(R.string.channel_permission_5_hint_b);
    public static final StringResource channelPermission6HintA = new StringResource(R.string.channel_permission_6_hint_a);
    public static final StringResource channelPermission6HintB = new StringResource(R.string.channel_permission_6_hint_b);
    public static final StringResource channelPermission7HintA = new StringResource(R.string.channel_permission_7_hint_a);
    public static final StringResource channelPermission7HintB = new StringResource(R.string.channel_permission_7_hint_b);
    public static final StringResource channelPermission8HintA = new StringResource(R.string.channel_permission_8_hint_a);
    public static final StringResource channelPermission8HintB = new StringResource(R.string.channel_permission_8_hint_b);
    public static final StringResource chatLabelFormat = new StringResource(R.string.chat_label_format);
    public static final StringResource chatSwitchMessage = new StringResource(R.string.chat_switch_message);
    public static final StringResource chatSwitchTitle = new StringResource(R.string.chat_switch_title);
    public static final StringResource clearFailedTitle = new StringResource(R.string.clear_failed_title);
    public static final StringResource closeLabel = new StringResource(R.string.close_label);
    public static final StringResource collapsedMessage = new StringResource(R.string.collapsed_message);
    public static final StringResource commonRoundIconDescription = new StringResource(R.string.common_round_icon_description);
    public static final StringResource confirmAction = new StringResource(R.string.confirm_action);
    public static final StringResource confirmButton = new StringResource(R.string.confirm_button);
    public static final StringResource confirmDialogMessage = new StringResource(R.string.confirm_dialog_message);
    public static final StringResource confirmDialogTitle = new StringResource(R.string.confirm_dialog_title);
    public static final StringResource confirmLabel = new StringResource(R.string.confirm_label);
    public static final StringResource confirmLabelRes = new StringResource(R.string.confirm_label_res);
    public static final StringResource confirmMemberButton = new StringResource(R.string.confirm_member_button);
    public static final StringResource confirmMemberLinkedText = new StringResource(R.string.confirm_member_linked_text);
    public static final StringResource confirmMemberText = new StringResource(R.string.confirm_member_text);
    public static final StringResource confirmMemberTitle = new StringResource(R.string.confirm_member_title);
    public static final StringResource confirmMessage = new StringResource(R.string.confirm_message);
    public static final StringResource confirmRes = new StringResource(R.string.confirm_res);
    public static final StringResource confirmText = new StringResource(R.string.confirm_text);
    public static final StringResource confirmTitle = new StringResource(R.string.confirm_title);
    public static final StringResource connectionErrorMessage = new StringResource(R.string.connection_error_message);
    public static final StringResource connectionSectionTitle = new StringResource(R.string.connection_section_title);
    public static final StringResource contactLabelFormat = new StringResource(R.string.contact_label_format);
    public static final StringResource contactSectionTitle = new StringResource(R.string.contact_section_title);
    public static final StringResource contactText = new StringResource(R.string.contact_text);
    public static final StringResource contextOptionLabel = new StringResource(R.string.context_option_label);
    public static final StringResource continueLabel = new StringResource(R.string.continue_label);
    public static final StringResource copiedMessage = new StringResource(R.string.copied_message);
    public static final StringResource copyLinkLabel = new StringResource(R.string.copy_link_label);
    public static final StringResource copyTxText = new StringResource(R.string.copy_tx_text);
    public static final StringResource countriesIntro = new StringResource(R.string.countries_intro);
    public static final StringResource countriesTitle = new StringResource(R.string.countries_title);
    public static final StringResource darkLabel = new StringResource(R.string.dark_label);
    public static final StringResource databaseErrorText = new StringResource(R.string.database_error_text);
    public static final StringResource dateFormat = new StringResource(R.string.date_format);
    public static final StringResource defaultLabel = new StringResource(R.string.default_label);
    public static final StringResource deleteAction = new StringResource(R.string.delete_action);
    public static final StringResource deleteManyForAll = new StringResource(R.string.delete_many_for_all);
    public static final StringResource deleteManyForMe = new StringResource(R.string.delete_many_for_me);
    public static final StringResource deleteManyTitle = new StringResource(R.string.delete_many_title);
    public static final StringResource deleteMessage = new StringResource(R.string.delete_message);
    public static final StringResource deleteOneForAll = new StringResource(R.string.delete_one_for_all);
    public static final StringResource deleteOneForMe = new StringResource(R.string.delete_one_for_me);
    public static final StringResource deleteOneTitle = new StringResource(R.string.delete_one_title);
    public static final StringResource deleteText = new StringResource(R.string.delete_text);
    public static final StringResource deleteTitle = new StringResource(R.string.delete_title);
    public static final StringResource deletedGroupItemLabel = new StringResource(R.string.deleted_group_item_label);
    public static final StringResource deletedGroupTitle = new StringResource(R.string.deleted_group_title);
    public static final StringResource deletedLabel = new StringResource(R.string.deleted_label);
    public static final StringResource destructiveConfirm = new StringResource(R.string.destructive_confirm);
    public static final StringResource destructiveMessage = new StringResource(R.string.destructive_message);
    public static final StringResource destructiveTitle = new StringResource(R.string.destructive_title);
    public static final StringResource detailLabel = new StringResource(R.string.detail_label);
    public static final StringResource detailsSectionTitle = new StringResource(R.string.details_section_title);
    public static final StringResource developerSectionTitle = new StringResource(R.string.developer_section_title);
    public static final StringResource dialogHint = new StringResource(R.string.dialog_hint);
    public static final StringResource dialogMessage = new StringResource(R.string.dialog_message);
    public static final StringResource dialogTitle = new StringResource(R.string.dialog_title);
    public static final StringResource dialogWarning = new StringResource(R.string.dialog_warning);
    public static final StringResource directMessagesOffInChat = new StringResource(R.string.direct_messages_off_in_chat);
    public static final StringResource directMessagesOffInGroup = new StringResource(R.string.direct_messages_off_in_group);
    public static final StringResource disableAction = new StringResource(R.string.disable_action);
    public static final StringResource disableDialogConfirm = new StringResource(R.string.disable_dialog_confirm);
    public static final StringResource disableDialogText = new StringResource(R.string.disable_dialog_text);
    public static final StringResource disableDialogTitle = new StringResource(R.string.disable_dialog_title);
    public static final StringResource disableMessage = new StringResource(R.string.disable_message);
    public static final StringResource disableTitle = new StringResource(R.string.disable_title);
    public static final StringResource disabledLabel = new StringResource(R.string.disabled_label);
    public static final StringResource disabledSwitchDescription = new StringResource(R.string.disabled_switch_description);
    public static final StringResource discardButton = new StringResource(R.string.discard_button);
    public static final StringResource dismissAction = new StringResource(R.string.dismiss_action);
    public static final StringResource dismissLabel = new StringResource(R.string.dismiss_label);
    public static final StringResource dismissText = new StringResource(R.string.dismiss_text);
    public static final StringResource dispatchFailedMessagePrimary = new StringResource(R.string.dispatch_failed_message_primary);
    public static final StringResource dispatchFailedMessageSecondary = new StringResource(R.string.dispatch_failed_message_secondary);
    public static final StringResource dispatchFailedTitle = new StringResource(R.string.dispatch_failed_title);
    public static final StringResource dontAskAgainLabel = new StringResource(R.string.dont_ask_again_label);
    public static final StringResource dontShowAgainLabel = new StringResource(R.string.dont_show_again_label);
    public static final StringResource dropdownIconDescription = new StringResource(R.string.dropdown_icon_description);
    public static final StringResource emphasizedText = new StringResource(R.string.emphasized_text);
    public static final StringResource emptyItemsMessage = new StringResource(R.string.empty_items_message);
    public static final StringResource emptyListText = new StringResource(R.string.empty_list_text);
    public static final StringResource emptyValueText = new StringResource(R.string.empty_value_text);
    public static final StringResource enableAction = new StringResource(R.string.enable_action);
    public static final StringResource enableDialogConfirm = new StringResource(R.string.enable_dialog_confirm);
    public static final StringResource enableDialogText = new StringResource(R.string.enable_dialog_text);
    public static final StringResource enableDialogTitle = new StringResource(R.string.enable_dialog_title);
    public static final StringResource enableMessage = new StringResource(R.string.enable_message);
    public static final StringResource enableTitle = new StringResource(R.string.enable_title);
    public static final StringResource enabledLabel = new StringResource(R.string.enabled_label);
    public static final StringResource entriesHint = new StringResource(R.string.entries_hint);
    public static final StringResource entriesTitle = new StringResource(R.string.entries_title);
    public static final StringResource entryLabel = new StringResource(R.string.entry_label);
    public static final StringResource errorTitle = new StringResource(R.string.error_title);
    public static final StringResource expandedActionLabel = new StringResource(R.string.expanded_action_label);
    public static final StringResource expandedMessage = new StringResource(R.string.expanded_message);
    public static final StringResource expiredLabel = new StringResource(R.string.expired_label);
    public static final StringResource extendedMembersLabel = new StringResource(R.string.extended_members_label);
    public static final StringResource extendedModeTitle = new StringResource(R.string.extended_mode_title);
    public static final StringResource extraAction = new StringResource(R.string.extra_action);
    public static final StringResource fileLabel = new StringResource(R.string.file_label);
    public static final StringResource firstButtonLabel = new StringResource(R.string.first_button_label);
    public static final StringResource firstParagraph = new StringResource(R.string.first_paragraph);
    public static final StringResource firstSectionTitle = new StringResource(R.string.first_section_title);
    public static final StringResource footerIconLabel = new StringResource(R.string.footer_icon_label);
    public static final StringResource footerNote = new StringResource(R.string.footer_note);
    public static final StringResource footerText = new StringResource(R.string.footer_text);
    /** The first profile's screen (app.ui.screen.Controller): its title, two paragraphs and the name field's label. */
    public static final StringResource titleText = new StringResource(R.string.step_one);
    public static final StringResource descriptionText = new StringResource(R.string.intro_line_first);
    public static final StringResource detailsText = new StringResource(R.string.intro_line_second);
    public static final StringResource inputLabel = new StringResource(R.string.name_label);
    public static final StringResource formHint = new StringResource(R.string.form_hint);
    public static final StringResource formSectionTitle = new StringResource(R.string.form_section_title);
    public static final StringResource fullWidthHint = new StringResource(R.string.full_width_hint);
    public static final StringResource fullWidthItemText = new StringResource(R.string.full_width_item_text);
    public static final StringResource fullWidthItemTextSecond = new StringResource(R.string.full_width_item_text_second);
    public static final StringResource gatedOptionLabel = new StringResource(R.string.gated_option_label);
    public static final StringResource generalLabel = new StringResource(R.string.general_label);
    public static final StringResource generalSectionTitle = new StringResource(R.string.general_section_title);
    public static final StringResource genericError = new StringResource(R.string.generic_error);
    public static final StringResource globeLabel = new StringResource(R.string.globe_label);
    public static final StringResource groupItemLabel = new StringResource(R.string.group_item_label);
    public static final StringResource groupPermission0HintA = new StringResource(R.string.group_permission_0_hint_a);
    public static final StringResource groupPermission0HintB = new StringResource(R.string.group_permission_0_hint_b);
    public static final StringResource groupPermission1HintA = new StringResource(R.string.group_permission_1_hint_a);
    public static final StringResource groupPermission1HintB = new StringResource(R.string.group_permission_1_hint_b);
    public static final StringResource groupPermission2HintA = new StringResource(R.string.group_permission_2_hint_a);
    public static final StringResource groupPermission2HintB = new StringResource(R.string.group_permission_2_hint_b);
    public static final StringResource groupPermission3HintA = new StringResource(R.string.group_permission_3_hint_a);
    public static final StringResource groupPermission3HintB = new StringResource(R.string.group_permission_3_hint_b);
    public static final StringResource groupPermission4HintA = new StringResource(R.string.group_permission_4_hint_a);
    public static final StringResource groupPermission4HintB = new StringResource(R.string.group_permission_4_hint_b);
    public static final StringResource groupPermission5HintA = new StringResource(R.string.group_permission_5_hint_a);
    public static final StringResource groupPermission5HintB = new StringResource(R.string.group_permission_5_hint_b);
    public static final StringResource groupPermission6HintA = new StringResource(R.string.group_permission_6_hint_a);
    public static final StringResource groupPermission6HintB = new StringResource(R.string.group_permission_6_hint_b);
    public static final StringResource groupPermission7HintA = new StringResource(R.string.group_permission_7_hint_a);
    public static final StringResource groupPermission7HintB = new StringResource(R.string.group_permission_7_hint_b);
    public static final StringResource groupPermission8HintA = new StringResource(R.string.group_permission_8_hint_a);
    public static final StringResource groupPermission8HintB = new StringResource(R.string.group_permission_8_hint_b);
    public static final StringResource groupScreenTitle = new StringResource(R.string.group_screen_title);
    public static final StringResource groupTitle = new StringResource(R.string.group_title);
    public static final StringResource headerIconDescription = new StringResource(R.string.header_icon_description);
    public static final StringResource headerIconLabel = new StringResource(R.string.header_icon_label);
    public static final StringResource headerLabel = new StringResource(R.string.header_label);
    public static final StringResource headerTitle = new StringResource(R.string.header_title);
    public static final StringResource helpText = new StringResource(R.string.help_text);
    public static final StringResource hiddenLabel = new StringResource(R.string.hidden_label);
    public static final StringResource hintLabel = new StringResource(R.string.hint_label);
    public static final StringResource iceland1 = new StringResource(R.string.iceland_1);
    public static final StringResource iceland2 = new StringResource(R.string.iceland_2);
    public static final StringResource iceland3 = new StringResource(R.string.iceland_3);
    public static final StringResource iceland4 = new StringResource(R.string.iceland_4);
    public static final StringResource iceland5 = new StringResource(R.string.iceland_5);
    public static final StringResource icon1Description = new StringResource(R.string.icon_1_description);
    public static final StringResource iconDescription = new StringResource(R.string.icon_description);
    public static final StringResource iconHint = new StringResource(R.string.icon_hint);
    public static final StringResource iconItemLabelDefault = new StringResource(R.string.icon_item_label_default);
    public static final StringResource iconItemLabelFifth = new StringResource(R.string.icon_item_label_fifth);
    public static final StringResource iconItemLabelFirst = new StringResource(R.string.icon_item_label_first);
    public static final StringResource iconItemLabelFourth = new StringResource(R.string.icon_item_label_fourth);
    public static final StringResource iconItemLabelSecond = new StringResource(R.string.icon_item_label_second);
    public static final StringResource iconItemLabelThird = new StringResource(R.string.icon_item_label_third);
    public static final StringResource iconLabel = new StringResource(R.string.icon_label);
    public static final StringResource imageDescription = new StringResource(R.string.image_description);
    public static final StringResource imageLabel = new StringResource(R.string.image_label);
    public static final StringResource inactiveLabel = new StringResource(R.string.inactive_label);
    public static final StringResource infoFirstLabel = new StringResource(R.string.info_first_label);
    public static final StringResource infoFirstNumberLabel = new StringResource(R.string.info_first_number_label);
    public static final StringResource infoHeader = new StringResource(R.string.info_header);
    public static final StringResource infoIconLabel = new StringResource(R.string.info_icon_label);
    public static final StringResource infoLabel = new StringResource(R.string.info_label);
    public static final StringResource infoMainLabel = new StringResource(R.string.info_main_label);
    public static final StringResource infoMessage = new StringResource(R.string.info_message);
    public static final StringResource infoNativeLabel = new StringResource(R.string.info_native_label);
    public static final StringResource infoSecondLabel = new StringResource(R.string.info_second_label);
    public static final StringResource infoSecondNumberLabel = new StringResource(R.string.info_second_number_label);
    public static final StringResource infoText = new StringResource(R.string.info_text);
    public static final StringResource infoTitle = new StringResource(R.string.info_title);
    public static final StringResource introLineFirst = new StringResource(R.string.intro_line_first);
    public static final StringResource introLineSecond = new StringResource(R.string.intro_line_second);
    public static final StringResource introLineThird = new StringResource(R.string.intro_line_third);
    public static final StringResource introPoint1 = new StringResource(R.string.intro_point_1);
    public static final StringResource introPoint2 = new StringResource(R.string.intro_point_2);
    public static final StringResource introPoint3 = new StringResource(R.string.intro_point_3);
    public static final StringResource introTitle = new StringResource(R.string.intro_title);
    public static final StringResource invalidAddressText = new StringResource(R.string.invalid_address_text);
    public static final StringResource invalidAddressTitle = new StringResource(R.string.invalid_address_title);
    public static final StringResource invalidInputMessage = new StringResource(R.string.invalid_input_message);
    public static final StringResource invalidInputTitle = new StringResource(R.string.invalid_input_title);
    public static final StringResource invalidValue = new StringResource(R.string.invalid_value);
    public static final StringResource inverseRatioLabel = new StringResource(R.string.inverse_ratio_label);
    public static final StringResource inviteButton = new StringResource(R.string.invite_button);
    public static final StringResource invoiceNoteText = new StringResource(R.string.invoice_note_text);
    public static final StringResource itemCaption = new StringResource(R.string.item_caption);
    public static final StringResource itemDescription = new StringResource(R.string.item_description);
    public static final StringResource itemDetail = new StringResource(R.string.item_detail);
    public static final StringResource itemGridModalTitle = new StringResource(R.string.item_grid_modal_title);
    public static final StringResource itemGridTitle = new StringResource(R.string.item_grid_title);
    public static final StringResource itemLabel = new StringResource(R.string.item_label);
    public static final StringResource itemListModalTitle = new StringResource(R.string.item_list_modal_title);
    public static final StringResource itemListTitle = new StringResource(R.string.item_list_title);
    public static final StringResource itemNote = new StringResource(R.string.item_note);
    public static final StringResource itemSubtitle = new StringResource(R.string.item_subtitle);
    public static final StringResource itemSummary = new StringResource(R.string.item_summary);
    public static final StringResource itemSwitchLabel = new StringResource(R.string.item_switch_label);
    public static final StringResource itemTitle = new StringResource(R.string.item_title);
    public static final StringResource joinErrorMessage = new StringResource(R.string.join_error_message);
    public static final StringResource joinErrorTitle = new StringResource(R.string.join_error_title);
    public static final StringResource labelCount = new StringResource(R.string.label_count);
    public static final StringResource labelNone = new StringResource(R.string.label_none);
    public static final StringResource labelText = new StringResource(R.string.label_text);
    public static final StringResource labeledIconDescription = new StringResource(R.string.labeled_icon_description);
    public static final StringResource labelledIconDescription = new StringResource(R.string.labelled_icon_description);
    public static final StringResource lightLabel = new StringResource(R.string.light_label);
    public static final StringResource limitReachedMessage = new StringResource(R.string.limit_reached_message);
    public static final StringResource limitReachedTitle = new StringResource(R.string.limit_reached_title);
    public static final StringResource limitText = new StringResource(R.string.limit_text);
    public static final StringResource limitTitle = new StringResource(R.string.limit_title);
    public static final StringResource linkButtonLabel = new StringResource(R.string.link_button_label);
    public static final StringResource linkPromptText = new StringResource(R.string.link_prompt_text);
    public static final StringResource listLabel = new StringResource(R.string.list_label);
    public static final StringResource listSectionTitle = new StringResource(R.string.list_section_title);
    public static final StringResource listTitle = new StringResource(R.string.list_title);
    public static final StringResource loadingHeaderText = new StringResource(R.string.loading_header_text);
    public static final StringResource localAuthReason = new StringResource(R.string.local_auth_reason);
    public static final StringResource localAuthTitle = new StringResource(R.string.local_auth_title);
    public static final StringResource lockFailedTitle = new StringResource(R.string.lock_failed_title);
    public static final StringResource lockLabel = new StringResource(R.string.lock_label);
    public static final StringResource lowerModeConfirm = new StringResource(R.string.lower_mode_confirm);
    public static final StringResource lowerModeText = new StringResource(R.string.lower_mode_text);
    public static final StringResource lowerModeTitle = new StringResource(R.string.lower_mode_title);
    public static final StringResource malaysia1 = new StringResource(R.string.malaysia_1);
    public static final StringResource malaysia2 = new StringResource(R.string.malaysia_2);
    public static final StringResource malaysia3 = new StringResource(R.string.malaysia_3);
    public static final StringResource malaysia4 = new StringResource(R.string.malaysia_4);
    public static final StringResource malaysia5 = new StringResource(R.string.malaysia_5);
    public static final StringResource memberActionConfirm = new StringResource(R.string.member_action_confirm);
    public static final StringResource memberActionTitle = new StringResource(R.string.member_action_title);
    public static final StringResource memberDialogConfirm = new StringResource(R.string.member_dialog_confirm);
    public static final StringResource memberDialogText = new StringResource(R.string.member_dialog_text);
    public static final StringResource memberDialogTextDeleted = new StringResource(R.string.member_dialog_text_deleted);
    public static final StringResource memberDialogTitle = new StringResource(R.string.member_dialog_title);
    public static final StringResource memberSectionTitle = new StringResource(R.string.member_section_title);
    public static final StringResource menusLabel = new StringResource(R.string.menus_label);
    public static final StringResource messageAlt = new StringResource(R.string.message_alt);
    public static final StringResource messageDialogTitle = new StringResource(R.string.message_dialog_title);
    public static final StringResource messageLabel = new StringResource(R.string.message_label);
    public static final StringResource messageRes = new StringResource(R.string.message_res);
    public static final StringResource messageStandard = new StringResource(R.string.message_standard);
    public static final StringResource modalDescription = new StringResource(R.string.modal_description);
    public static final StringResource modalImageDescription = new StringResource(R.string.modal_image_description);
    public static final StringResource modalTitle = new StringResource(R.string.modal_title);
    public static final StringResource moreOptionsDescription = new StringResource(R.string.more_options_description);
    public static final StringResource multipleItemsMessage = new StringResource(R.string.multiple_items_message);
    public static final StringResource multipleItemsTitle = new StringResource(R.string.multiple_items_title);
    public static final StringResource nameLabel = new StringResource(R.string.name_label);
    public static final StringResource noticeAlternateMessage = new StringResource(R.string.notice_alternate_message);
    public static final StringResource noticeMessage = new StringResource(R.string.notice_message);
    public static final StringResource noticeText = new StringResource(R.string.notice_text);
    public static final StringResource noticeTitle = new StringResource(R.string.notice_title);
    public static final StringResource offModeDescription = new StringResource(R.string.off_mode_description);
    public static final StringResource offModeLabel = new StringResource(R.string.off_mode_label);
    public static final StringResource okLabel = new StringResource(R.string.ok_label);
    public static final StringResource onboardingHint = new StringResource(R.string.onboarding_hint);
    public static final StringResource onboardingSubtitle = new StringResource(R.string.onboarding_subtitle);
    public static final StringResource onboardingTitle = new StringResource(R.string.onboarding_title);
    public static final StringResource openTxText = new StringResource(R.string.open_tx_text);
    public static final StringResource optionFour = new StringResource(R.string.option_four);
    public static final StringResource optionOne = new StringResource(R.string.option_one);
    public static final StringResource optionThree = new StringResource(R.string.option_three);
    public static final StringResource optionTwo = new StringResource(R.string.option_two);
    public static final StringResource optionalActionLabel = new StringResource(R.string.optional_action_label);
    public static final StringResource optionsTitle = new StringResource(R.string.options_title);
    public static final StringResource ownRemovedByMember = new StringResource(R.string.own_removed_by_member);
    public static final StringResource ownStatusLocal = new StringResource(R.string.own_status_local);
    public static final StringResource ownStatusRemote = new StringResource(R.string.own_status_remote);
    public static final StringResource paddedIconDescription = new StringResource(R.string.padded_icon_description);
    public static final StringResource panama1 = new StringResource(R.string.panama_1);
    public static final StringResource panama2 = new StringResource(R.string.panama_2);
    public static final StringResource panama3 = new StringResource(R.string.panama_3);
    public static final StringResource panama4 = new StringResource(R.string.panama_4);
    public static final StringResource panama5 = new StringResource(R.string.panama_5);
    public static final StringResource periodicModeDescription = new StringResource(R.string.periodic_mode_description);
    public static final StringResource periodicModeLabel = new StringResource(R.string.periodic_mode_label);
    public static final StringResource plainIconDescription = new StringResource(R.string.plain_icon_description);
    public static final StringResource plainItemLabel = new StringResource(R.string.plain_item_label);
    public static final StringResource plainItemText = new StringResource(R.string.plain_item_text);
    public static final StringResource preferencesSectionTitle = new StringResource(R.string.preferences_section_title);
    public static final StringResource primaryAction = new StringResource(R.string.primary_action);
    public static final StringResource primaryActionLabel = new StringResource(R.string.primary_action_label);
    public static final StringResource primaryIconDescription = new StringResource(R.string.primary_icon_description);
    public static final StringResource primaryLabel = new StringResource(R.string.primary_label);
    public static final StringResource primaryNotice = new StringResource(R.string.primary_notice);
    public static final StringResource privacyText = new StringResource(R.string.privacy_text);
    public static final StringResource proceedLabel = new StringResource(R.string.proceed_label);
    public static final StringResource profileSummaryFormat = new StringResource(R.string.profile_summary_format);
    public static final StringResource progressDialogMessage = new StringResource(R.string.progress_dialog_message);
    public static final StringResource progressDialogTitle = new StringResource(R.string.progress_dialog_title);
    public static final StringResource promptConfirmLabel = new StringResource(R.string.prompt_confirm_label);
    public static final StringResource promptDismissLabel = new StringResource(R.string.prompt_dismiss_label);
    public static final StringResource promptMessage = new StringResource(R.string.prompt_message);
    public static final StringResource promptTitle = new StringResource(R.string.prompt_title);
    public static final StringResource qrScannerDescription = new StringResource(R.string.qr_scanner_description);
    public static final StringResource qrScannerLabel = new StringResource(R.string.qr_scanner_label);
    public static final StringResource MI = new StringResource(R.string.network_address_copied);
    public static final StringResource ratioLabel = new StringResource(R.string.ratio_label);
    public static final StringResource reactionImageDescription = new StringResource(R.string.reaction_image_description);
    public static final StringResource reactionSourceHint = new StringResource(R.string.reaction_source_hint);
    public static final StringResource reactionSourceMessage = new StringResource(R.string.reaction_source_message);
    public static final StringResource reactionSourceTitle = new StringResource(R.string.reaction_source_title);
    public static final StringResource reactionTargetMessage = new StringResource(R.string.reaction_target_message);
    public static final StringResource reactionTargetTitle = new StringResource(R.string.reaction_target_title);
    public static final StringResource receive = new StringResource(R.string.receive);
    public static final StringResource receivedMessageLabel = new StringResource(R.string.received_message_label);
    public static final StringResource receivedText = new StringResource(R.string.received_text);
    public static final StringResource reminderOffLabel = new StringResource(R.string.reminder_off_label);
    public static final StringResource reminderOffMessage = new StringResource(R.string.reminder_off_message);
    public static final StringResource reminderOnLabel = new StringResource(R.string.reminder_on_label);
    public static final StringResource reminderOnMessage = new StringResource(R.string.reminder_on_message);
    public static final StringResource removedByMember = new StringResource(R.string.removed_by_member);
    public static final StringResource removedByYou = new StringResource(R.string.removed_by_you);
    public static final StringResource reportAction = new StringResource(R.string.report_action);
    public static final StringResource reportIntro = new StringResource(R.string.report_intro);
    public static final StringResource reportTitle = new StringResource(R.string.report_title);
    public static final StringResource requestText = new StringResource(R.string.request_text);
    public static final StringResource restoreBackupConfirm = new StringResource(R.string.restore_backup_confirm);
    public static final StringResource restoreBackupMessage = new StringResource(R.string.restore_backup_message);
    public static final StringResource restoreBackupTitle = new StringResource(R.string.restore_backup_title);
    public static final StringResource restoreFailedTitle = new StringResource(R.string.restore_failed_title);
    public static final StringResource roleLabelAdmin = new StringResource(R.string.role_label_admin);
    public static final StringResource roleLabelModerator = new StringResource(R.string.role_label_moderator);
    public static final StringResource roleLabelNone = new StringResource(R.string.role_label_none);
    public static final StringResource roleLabelOwner = new StringResource(R.string.role_label_owner);
    public static final StringResource roundIconDescription = new StringResource(R.string.round_icon_description);
    public static final StringResource rowHint = new StringResource(R.string.row_hint);
    public static final StringResource rowLabel = new StringResource(R.string.row_label);
    public static final StringResource rowNote = new StringResource(R.string.row_note);
    public static final StringResource saveButton = new StringResource(R.string.save_button);
    public static final StringResource saveLabel = new StringResource(R.string.save_label);
    public static final StringResource savePermissionsTitle = new StringResource(R.string.save_permissions_title);
    public static final StringResource saveSettingsTitle = new StringResource(R.string.save_settings_title);
    public static final StringResource screenTitle = new StringResource(R.string.screen_title);
    public static final StringResource secondButtonLabel = new StringResource(R.string.second_button_label);
    public static final StringResource secondParagraph = new StringResource(R.string.second_paragraph);
    public static final StringResource secondSectionItemLabel = new StringResource(R.string.second_section_item_label);
    public static final StringResource secondSectionTitle = new StringResource(R.string.second_section_title);
    public static final StringResource secondTextButtonLabel = new StringResource(R.string.second_text_button_label);
    public static final StringResource secondaryAction = new StringResource(R.string.secondary_action);
    public static final StringResource secondaryActionLabel = new StringResource(R.string.secondary_action_label);
    public static final StringResource secondaryHeaderTitle = new StringResource(R.string.secondary_header_title);
    public static final StringResource secondaryIconDescription = new StringResource(R.string.secondary_icon_description);
    public static final StringResource secondaryLabel = new StringResource(R.string.secondary_label);
    public static final StringResource secondaryNotice = new StringResource(R.string.secondary_notice);
    public static final StringResource sectionCaption = new StringResource(R.string.section_caption);
    public static final StringResource sectionIconAltLabel = new StringResource(R.string.section_icon_alt_label);
    public static final StringResource sectionIconLabel = new StringResource(R.string.section_icon_label);
    public static final StringResource sectionItemLabel = new StringResource(R.string.section_item_label);
    public static final StringResource sectionItemText = new StringResource(R.string.section_item_text);
    public static final StringResource sectionLabel = new StringResource(R.string.section_label);
    public static final StringResource sectionSubtitle = new StringResource(R.string.section_subtitle);
    public static final StringResource sectionTitle = new StringResource(R.string.section_title);
    public static final StringResource sectionToggleLabel = new StringResource(R.string.section_toggle_label);
    public static final StringResource securitySectionTitle = new StringResource(R.string.security_section_title);
    public static final StringResource selectedLabel = new StringResource(R.string.selected_label);
    public static final StringResource send = new StringResource(R.string.send);
    public static final StringResource sendFailureHint = new StringResource(R.string.send_failure_hint);
    public static final StringResource sendingLabel = new StringResource(R.string.sending_label);
    public static final StringResource sentMessageLabel = new StringResource(R.string.sent_message_label);
    public static final StringResource sentText = new StringResource(R.string.sent_text);
    public static final StringResource serviceModeDescription = new StringResource(R.string.service_mode_description);
    public static final StringResource serviceModeLabel = new StringResource(R.string.service_mode_label);
    public static final StringResource settingsDescription = new StringResource(R.string.settings_description);
    public static final StringResource settingsGroupTitle = new StringResource(R.string.settings_group_title);
    public static final StringResource settingsTitle = new StringResource(R.string.settings_title);
    public static final StringResource shieldLabel = new StringResource(R.string.shield_label);
    public static final StringResource singleNotice = new StringResource(R.string.single_notice);
    public static final StringResource sizedIconDescription = new StringResource(R.string.sized_icon_description);
    public static final StringResource sourceNamed = new StringResource(R.string.source_named);
    public static final StringResource sourceRemote = new StringResource(R.string.source_remote);
    public static final StringResource sourceUnnamed = new StringResource(R.string.source_unnamed);
    public static final StringResource southAfrica1 = new StringResource(R.string.south_africa_1);
    public static final StringResource southAfrica2 = new StringResource(R.string.south_africa_2);
    public static final StringResource southAfrica3 = new StringResource(R.string.south_africa_3);
    public static final StringResource southAfrica4 = new StringResource(R.string.south_africa_4);
    public static final StringResource southAfrica5 = new StringResource(R.string.south_africa_5);
    public static final StringResource statusAltText = new StringResource(R.string.status_alt_text);
    public static final StringResource statusLabel = new StringResource(R.string.status_label);
    public static final StringResource statusText = new StringResource(R.string.status_text);
    public static final StringResource stepOne = new StringResource(R.string.step_one);
    public static final StringResource stepThree = new StringResource(R.string.step_three);
    public static final StringResource stepTwo = new StringResource(R.string.step_two);
    public static final StringResource stepsIntro = new StringResource(R.string.steps_intro);
    public static final StringResource stepsTitle = new StringResource(R.string.steps_title);
    public static final StringResource subtitleRes = new StringResource(R.string.subtitle_res);
    public static final StringResource supportLabel = new StringResource(R.string.support_label);
    public static final StringResource swap = new StringResource(R.string.swap);
    public static final StringResource switchDescription = new StringResource(R.string.switch_description);
    public static final StringResource switchDialogTitle = new StringResource(R.string.switch_dialog_title);
    public static final StringResource switzerland1 = new StringResource(R.string.switzerland_1);
    public static final StringResource switzerland2 = new StringResource(R.string.switzerland_2);
    public static final StringResource switzerland3 = new StringResource(R.string.switzerland_3);
    public static final StringResource switzerland4 = new StringResource(R.string.switzerland_4);
    public static final StringResource switzerland5 = new StringResource(R.string.switzerland_5);
    public static final StringResource syncOffLabel = new StringResource(R.string.sync_off_label);
    public static final StringResource syncOffMessage = new StringResource(R.string.sync_off_message);
    public static final StringResource syncOnLabel = new StringResource(R.string.sync_on_label);
    public static final StringResource syncOnMessage = new StringResource(R.string.sync_on_message);
    public static final StringResource termsText = new StringResource(R.string.terms_text);
    public static final StringResource textActionLabel = new StringResource(R.string.text_action_label);
    public static final StringResource textButtonLabel = new StringResource(R.string.text_button_label);
    public static final StringResource themeScreenTitle = new StringResource(R.string.theme_screen_title);
    public static final StringResource themeSectionTitle = new StringResource(R.string.theme_section_title);
    public static final StringResource thirdButtonLabel = new StringResource(R.string.third_button_label);
    public static final StringResource title1 = new StringResource(R.string.title_1);
    public static final StringResource title2 = new StringResource(R.string.title_2);
    public static final StringResource title3 = new StringResource(R.string.title_3);
    public static final StringResource title4 = new StringResource(R.string.title_4);
    public static final StringResource title5 = new StringResource(R.string.title_5);
    public static final StringResource title6 = new StringResource(R.string.title_6);
    public static final StringResource title7 = new StringResource(R.string.title_7);
    public static final StringResource title8 = new StringResource(R.string.title_8);
    public static final StringResource titleAlt = new StringResource(R.string.title_alt);
    public static final StringResource titleLabel = new StringResource(R.string.title_label);
    public static final StringResource titleRes = new StringResource(R.string.title_res);
    public static final StringResource titleStandard = new StringResource(R.string.title_standard);
    public static final StringResource toggleConfirmMessage = new StringResource(R.string.toggle_confirm_message);
    public static final StringResource toggleDefaultText = new StringResource(R.string.toggle_default_text);
    public static final StringResource toggleDialogMessageOff = new StringResource(R.string.toggle_dialog_message_off);
    public static final StringResource toggleDialogMessageOn = new StringResource(R.string.toggle_dialog_message_on);
    public static final StringResource toggleDialogTitle = new StringResource(R.string.toggle_dialog_title);
    public static final StringResource toggleEnabledText = new StringResource(R.string.toggle_enabled_text);
    public static final StringResource tooManyImagesText = new StringResource(R.string.too_many_images_text);
    public static final StringResource tooManyImagesTitle = new StringResource(R.string.too_many_images_title);
    public static final StringResource tooManyVideosText = new StringResource(R.string.too_many_videos_text);
    public static final StringResource tooManyVideosTitle = new StringResource(R.string.too_many_videos_title);
    public static final StringResource unavailableText = new StringResource(R.string.unavailable_text);
    public static final StringResource unsavedChangesTitle = new StringResource(R.string.unsaved_changes_title);
    public static final StringResource uriDialogConfirm = new StringResource(R.string.uri_dialog_confirm);
    public static final StringResource uriDialogText = new StringResource(R.string.uri_dialog_text);
    public static final StringResource uriDialogTitle = new StringResource(R.string.uri_dialog_title);
    public static final StringResource valueLabel = new StringResource(R.string.value_label);
    public static final StringResource valuedSwitchDescriptionFormat = new StringResource(R.string.valued_switch_description_format);
    public static final StringResource videoLabel = new StringResource(R.string.video_label);
    public static final StringResource voiceLabel = new StringResource(R.string.voice_label);
    public static final StringResource walletActionsTitle = new StringResource(R.string.wallet_actions_title);
    public static final StringResource walletChangePin = new StringResource(R.string.wallet_change_pin);
    public static final StringResource walletNewPin = new StringResource(R.string.wallet_new_pin);
    public static final StringResource walletRepeatPin = new StringResource(R.string.wallet_repeat_pin);
    public static final StringResource walletPinMismatch = new StringResource(R.string.wallet_pin_mismatch);
    public static final StringResource walletWrongPin = new StringResource(R.string.wallet_wrong_pin);
    public static final StringResource walletPinLabel = new StringResource(R.string.wallet_pin_label);
    public static final StringResource walletShowPhrase = new StringResource(R.string.wallet_show_phrase);
    public static final StringResource walletShowAddresses = new StringResource(R.string.wallet_show_addresses);
    public static final StringResource walletCurrency = new StringResource(R.string.wallet_currency);
    public static final StringResource walletDevMode = new StringResource(R.string.wallet_dev_mode);
    public static final StringResource walletDelete = new StringResource(R.string.wallet_delete);
    public static final StringResource walletDeleteText = new StringResource(R.string.wallet_delete_text);
    public static final StringResource walletCopy = new StringResource(R.string.wallet_copy);
    public static final StringResource wallpaperTitleLabel = new StringResource(R.string.wallpaper_title_label);
    public static final StringResource warningMessage = new StringResource(R.string.warning_message);
    public static final StringResource warningTitle = new StringResource(R.string.warning_title);
    public static final StringResource websiteLinkLabel = new StringResource(R.string.website_link_label);
    public static final ResourceIdParcel aboutItem1Image = new ResourceIdParcel(R.drawable.about_item_1_image);
    public static final ResourceIdParcel aboutItem2Image = new ResourceIdParcel(R.drawable.about_item_2_image);
    public static final ResourceIdParcel aboutItem3Image = new ResourceIdParcel(R.drawable.about_item_3_image);
    public static final ResourceIdParcel accentIcon = new ResourceIdParcel(R.drawable.accent_icon);
    public static final ResourceIdParcel acceptedIcon = new ResourceIdParcel(R.drawable.accepted_icon);
    public static final ResourceIdParcel actionIcon = new ResourceIdParcel(R.drawable.action_icon);
    public static final ResourceIdParcel activeActionIcon = new ResourceIdParcel(R.drawable.active_action_icon);
    public static final ResourceIdParcel activeToggleIcon = new ResourceIdParcel(R.drawable.active_toggle_icon);
    public static final ResourceIdParcel altRoundIcon = new ResourceIdParcel(R.drawable.alt_round_icon);
    public static final ResourceIdParcel avatarPlaceholder = new ResourceIdParcel(R.drawable.avatar_placeholder);
    public static final ResourceIdParcel avatarPlaceholderLight = new ResourceIdParcel(R.drawable.avatar_placeholder_light);
    public static final ResourceIdParcel callIcon = new ResourceIdParcel(R.drawable.call_icon);
    public static final ResourceIdParcel cancelIcon = new ResourceIdParcel(R.drawable.cancel_icon);
    public static final ResourceIdParcel checkIcon = new ResourceIdParcel(R.drawable.check_icon);
    public static final ResourceIdParcel checkedIcon = new ResourceIdParcel(R.drawable.checked_icon);
    public static final ResourceIdParcel chevronRightIcon = new ResourceIdParcel(R.drawable.chevron_right_icon);
    public static final ResourceIdParcel closeIcon = new ResourceIdParcel(R.drawable.close_icon);
    public static final ResourceIdParcel commonIcon = new ResourceIdParcel(R.drawable.common_icon);
    public static final ResourceIdParcel contextOptionIcon = new ResourceIdParcel(R.drawable.context_option_icon);
    public static final ResourceIdParcel copyIcon = new ResourceIdParcel(R.drawable.copy_icon);
    public static final ResourceIdParcel countIcon = new ResourceIdParcel(R.drawable.count_icon);
    public static final ResourceIdParcel defaultIcon = new ResourceIdParcel(R.drawable.default_icon);
    public static final ResourceIdParcel disabledIcon = new ResourceIdParcel(R.drawable.disabled_icon);
    public static final ResourceIdParcel doneIcon = new ResourceIdParcel(R.drawable.done_icon);
    public static final ResourceIdParcel emptyIcon = new ResourceIdParcel(R.drawable.empty_icon);
    public static final ResourceIdParcel expandedActionIcon = new ResourceIdParcel(R.drawable.expanded_action_icon);
    public static final ResourceIdParcel expiredIcon = new ResourceIdParcel(R.drawable.expired_icon);
    public static final ResourceIdParcel fallbackIcon = new ResourceIdParcel(R.drawable.fallback_icon);
    public static final ResourceIdParcel fileIcon = new ResourceIdParcel(R.drawable.file_icon);
    public static final ResourceIdParcel firstButtonIcon = new ResourceIdParcel(R.drawable.first_button_icon);
    public static final ResourceIdParcel footerIcon = new ResourceIdParcel(R.drawable.footer_icon);
    public static final ResourceIdParcel generalIcon = new ResourceIdParcel(R.drawable.general_icon);
    public static final ResourceIdParcel globeIcon = new ResourceIdParcel(R.drawable.globe_icon);
    public static final ResourceIdParcel groupIcon = new ResourceIdParcel(R.drawable.group_icon);
    public static final ResourceIdParcel headerIcon = new ResourceIdParcel(R.drawable.header_icon);
    public static final ResourceIdParcel hintIcon = new ResourceIdParcel(R.drawable.hint_icon);
    public static final ResourceIdParcel iconActive = new ResourceIdParcel(R.drawable.icon_active);
    public static final ResourceIdParcel iconInactive = new ResourceIdParcel(R.drawable.icon_inactive);
    public static final ResourceIdParcel inactiveToggleIcon = new ResourceIdParcel(R.drawable.inactive_toggle_icon);
    public static final ResourceIdParcel infoIcon = new ResourceIdParcel(R.drawable.info_icon);
    public static final ResourceIdParcel labelIcon = new ResourceIdParcel(R.drawable.label_icon);
    public static final ResourceIdParcel labeledIconDrawable = new ResourceIdParcel(R.drawable.labeled_icon_drawable);
    public static final ResourceIdParcel labelledIcon = new ResourceIdParcel(R.drawable.labelled_icon);
    public static final ResourceIdParcel leadingIcon = new ResourceIdParcel(R.drawable.leading_icon);
    public static final ResourceIdParcel linkIcon = new ResourceIdParcel(R.drawable.link_icon);
    public static final ResourceIdParcel linkPromptIcon = new ResourceIdParcel(R.drawable.link_prompt_icon);
    public static final ResourceIdParcel linkedIcon = new ResourceIdParcel(R.drawable.linked_icon);
    public static final ResourceIdParcel listIcon = new ResourceIdParcel(R.drawable.list_icon);
    public static final ResourceIdParcel loadingHeaderIcon = new ResourceIdParcel(R.drawable.loading_header_icon);
    public static final ResourceIdParcel lockIcon = new ResourceIdParcel(R.drawable.lock_icon);
    public static final ResourceIdParcel markerIcon = new ResourceIdParcel(R.drawable.marker_icon);
    public static final ResourceIdParcel messageIcon = new ResourceIdParcel(R.drawable.message_icon);
    public static final ResourceIdParcel mutedRoundIcon = new ResourceIdParcel(R.drawable.muted_round_icon);
    public static final ResourceIdParcel optionalActionIcon = new ResourceIdParcel(R.drawable.optional_action_icon);
    public static final ResourceIdParcel plainIcon = new ResourceIdParcel(R.drawable.plain_icon);
    public static final ResourceIdParcel primaryActionIcon = new ResourceIdParcel(R.drawable.primary_action_icon);
    public static final ResourceIdParcel primaryIcon = new ResourceIdParcel(R.drawable.primary_icon);
    public static final ResourceIdParcel primaryRoundIcon = new ResourceIdParcel(R.drawable.primary_round_icon);
    public static final ResourceIdParcel refreshIcon = new ResourceIdParcel(R.drawable.refresh_icon);
    public static final ResourceIdParcel removedIcon = new ResourceIdParcel(R.drawable.removed_icon);
    public static final ResourceIdParcel requestIcon = new ResourceIdParcel(R.drawable.request_icon);
    public static final ResourceIdParcel saveIcon = new ResourceIdParcel(R.drawable.save_icon);
    public static final ResourceIdParcel secondaryActionIcon = new ResourceIdParcel(R.drawable.secondary_action_icon);
    public static final ResourceIdParcel secondaryIcon = new ResourceIdParcel(R.drawable.secondary_icon);
    public static final ResourceIdParcel secondaryTintIconDrawable = new ResourceIdParcel(R.drawable.secondary_tint_icon_drawable);
    public static final ResourceIdParcel sectionIcon = new ResourceIdParcel(R.drawable.section_icon);
    public static final ResourceIdParcel sectionItemIcon = new ResourceIdParcel(R.drawable.section_item_icon);
    public static final ResourceIdParcel selectedIcon = new ResourceIdParcel(R.drawable.selected_icon);
    public static final ResourceIdParcel settingsGroupIcon = new ResourceIdParcel(R.drawable.settings_group_icon);
    public static final ResourceIdParcel shieldIcon = new ResourceIdParcel(R.drawable.shield_icon);
    public static final ResourceIdParcel sourceIcon = new ResourceIdParcel(R.drawable.source_icon);
    public static final ResourceIdParcel statusIcon = new ResourceIdParcel(R.drawable.status_icon);
    public static final ResourceIdParcel summaryIcon = new ResourceIdParcel(R.drawable.summary_icon);
    public static final ResourceIdParcel supportIcon = new ResourceIdParcel(R.drawable.support_icon);
    public static final ResourceIdParcel swatchIcon = new ResourceIdParcel(R.drawable.swatch_icon);
    public static final ResourceIdParcel textActionIcon = new ResourceIdParcel(R.drawable.text_action_icon);
    public static final ResourceIdParcel thirdButtonIcon = new ResourceIdParcel(R.drawable.third_button_icon);
    public static final ResourceIdParcel tintedIconDrawable = new ResourceIdParcel(R.drawable.tinted_icon_drawable);
    public static final ResourceIdParcel toggleOffIcon = new ResourceIdParcel(R.drawable.toggle_off_icon);
    public static final ResourceIdParcel toggleOnIcon = new ResourceIdParcel(R.drawable.toggle_on_icon);
    public static final ResourceIdParcel trailingIcon = new ResourceIdParcel(R.drawable.trailing_icon);
    public static final ResourceIdParcel uncheckedIcon = new ResourceIdParcel(R.drawable.unchecked_icon);
    public static final ResourceIdParcel valueIcon = new ResourceIdParcel(R.drawable.value_icon);
    public static final ResourceIdParcel videoIcon = new ResourceIdParcel(R.drawable.video_icon);
    public static final ResourceIdParcel voiceIcon = new ResourceIdParcel(R.drawable.voice_icon);

    static {
        new ResourceIdParcel(2131231044);
        // Each field's numeric suffix is the id passed to its constructor, so lookups by name and
        // by id agree. Keep the name and the argument equal when editing a line.
        icon2131231046 = new ResourceIdParcel(2131231046);
        icon2131231047 = new ResourceIdParcel(2131231047);
        icon2131231048 = new ResourceIdParcel(2131231048);
        icon2131231049 = new ResourceIdParcel(2131231049);
        icon2131231051 = new ResourceIdParcel(2131231051);
        icon2131231052 = new ResourceIdParcel(2131231052);
        icon2131231053 = new ResourceIdParcel(2131231053);
        icon2131231054 = new ResourceIdParcel(2131231054);
        icon2131231055 = new ResourceIdParcel(2131231055);
        icon2131231056 = new ResourceIdParcel(2131231056);
        icon2131231057 = new ResourceIdParcel(2131231057);
        icon2131231058 = new ResourceIdParcel(2131231058);
        icon2131231059 = new ResourceIdParcel(2131231059);
        icon2131231060 = new ResourceIdParcel(2131231060);
        icon2131231061 = new ResourceIdParcel(2131231061);
        icon2131231064 = new ResourceIdParcel(2131231064);
        new ResourceIdParcel(2131231065);
        icon2131231066 = new ResourceIdParcel(2131231066);
        icon2131231067 = new ResourceIdParcel(2131231067);
        icon2131231069 = new ResourceIdParcel(2131231069);
        icon2131231071 = new ResourceIdParcel(2131231071);
        icon2131231073 = new ResourceIdParcel(2131231073);
        icon2131231075 = new ResourceIdParcel(2131231075);
        icon2131231076 = new ResourceIdParcel(2131231076);
        icon2131231077 = new ResourceIdParcel(2131231077);
        icon2131231078 = new ResourceIdParcel(2131231078);
        new ResourceIdParcel(2131231079);
        icon2131231080 = new ResourceIdParcel(2131231080);
        icon2131231082 = new ResourceIdParcel(2131231082);
        icon2131231083 = new ResourceIdParcel(2131231083);
        icon2131231084 = new ResourceIdParcel(2131231084);
        icon2131231087 = new ResourceIdParcel(2131231087);
        icon2131231089 = new ResourceIdParcel(2131231089);
        icon2131231090 = new ResourceIdParcel(2131231090);
        icon2131231091 = new ResourceIdParcel(2131231091);
        icon2131231092 = new ResourceIdParcel(2131231092);
        icon2131231093 = new ResourceIdParcel(2131231093);
        icon2131231095 = new ResourceIdParcel(2131231095);
        icon2131231099 = new ResourceIdParcel(2131231099);
        icon2131231101 = new ResourceIdParcel(2131231101);
        icon2131231102 = new ResourceIdParcel(2131231102);
        icon2131231103 = new ResourceIdParcel(2131231103);
        new ResourceIdParcel(2131231105);
        icon2131231106 = new ResourceIdParcel(2131231106);
        icon2131231107 = new ResourceIdParcel(2131231107);
        icon2131231108 = new ResourceIdParcel(2131231108);
        icon2131231109 = new ResourceIdParcel(2131231109);
        icon2131231110 = new ResourceIdParcel(2131231110);
        icon2131231117 = new ResourceIdParcel(2131231117);
        icon2131231118 = new ResourceIdParcel(2131231118);
        icon2131231119 = new ResourceIdParcel(2131231119);
        icon2131231120 = new ResourceIdParcel(2131231120);
        icon2131231121 = new ResourceIdParcel(2131231121);
        icon2131231122 = new ResourceIdParcel(2131231122);
        icon2131231123 = new ResourceIdParcel(2131231123);
        icon2131231124 = new ResourceIdParcel(2131231124);
        new ResourceIdParcel(2131231125);
        icon2131231127 = new ResourceIdParcel(2131231127);
        icon2131231129 = new ResourceIdParcel(2131231129);
        icon2131231130 = new ResourceIdParcel(2131231130);
        icon2131231132 = new ResourceIdParcel(2131231132);
        icon2131231133 = new ResourceIdParcel(2131231133);
        icon2131231134 = new ResourceIdParcel(2131231134);
        icon2131231135 = new ResourceIdParcel(2131231135);
        icon2131231136 = new ResourceIdParcel(2131231136);
        icon2131231138 = new ResourceIdParcel(2131231138);
        icon2131231139 = new ResourceIdParcel(2131231139);
        icon2131231140 = new ResourceIdParcel(2131231140);
        icon2131231142 = new ResourceIdParcel(2131231142);
        icon2131231143 = new ResourceIdParcel(2131231143);
        icon2131231144 = new ResourceIdParcel(2131231144);
        icon2131231145 = new ResourceIdParcel(2131231145);
        icon2131231146 = new ResourceIdParcel(2131231146);
        icon2131231147 = new ResourceIdParcel(2131231147);
        icon2131231148 = new ResourceIdParcel(2131231148);
        icon2131231149 = new ResourceIdParcel(2131231149);
        icon2131231151 = new ResourceIdParcel(2131231151);
        icon2131231152 = new ResourceIdParcel(2131231152);
        icon2131231154 = new ResourceIdParcel(2131231154);
        icon2131231156 = new ResourceIdParcel(2131231156);
        icon2131231158 = new ResourceIdParcel(2131231158);
        icon2131231159 = new ResourceIdParcel(2131231159);
        icon2131231160 = new ResourceIdParcel(2131231160);
        icon2131231161 = new ResourceIdParcel(2131231161);
        icon2131231162 = new ResourceIdParcel(2131231162);
        icon2131231163 = new ResourceIdParcel(2131231163);
        icon2131231165 = new ResourceIdParcel(2131231165);
        icon2131231166 = new ResourceIdParcel(2131231166);
        icon2131231167 = new ResourceIdParcel(2131231167);
        icon2131231168 = new ResourceIdParcel(2131231168);
        icon2131231169 = new ResourceIdParcel(2131231169);
        icon2131231170 = new ResourceIdParcel(2131231170);
        icon2131231171 = new ResourceIdParcel(2131231171);
        icon2131231172 = new ResourceIdParcel(2131231172);
        icon2131231174 = new ResourceIdParcel(2131231174);
        icon2131231175 = new ResourceIdParcel(2131231175);
        icon2131231176 = new ResourceIdParcel(2131231176);
        icon2131231178 = new ResourceIdParcel(2131231178);
        icon2131231179 = new ResourceIdParcel(2131231179);
        icon2131231180 = new ResourceIdParcel(2131231180);
        icon2131231181 = new ResourceIdParcel(2131231181);
        icon2131231183 = new ResourceIdParcel(2131231183);
        icon2131231184 = new ResourceIdParcel(2131231184);
        icon2131231185 = new ResourceIdParcel(2131231185);
        icon2131231186 = new ResourceIdParcel(2131231186);
        icon2131231187 = new ResourceIdParcel(2131231187);
        icon2131231190 = new ResourceIdParcel(2131231190);
        icon2131231191 = new ResourceIdParcel(2131231191);
        icon2131231192 = new ResourceIdParcel(2131231192);
        icon2131231193 = new ResourceIdParcel(2131231193);
        icon2131231195 = new ResourceIdParcel(2131231195);
        icon2131231197 = new ResourceIdParcel(2131231197);
        icon2131231200 = new ResourceIdParcel(2131231200);
        icon2131231201 = new ResourceIdParcel(2131231201);
        icon2131231202 = new ResourceIdParcel(2131231202);
        icon2131231203 = new ResourceIdParcel(2131231203);
        icon2131231204 = new ResourceIdParcel(2131231204);
        icon2131231205 = new ResourceIdParcel(2131231205);
        icon2131231206 = new ResourceIdParcel(2131231206);
        icon2131231207 = new ResourceIdParcel(2131231207);
        icon2131231208 = new ResourceIdParcel(2131231208);
        icon2131231209 = new ResourceIdParcel(2131231209);
        icon2131231210 = new ResourceIdParcel(2131231210);
        icon2131231211 = new ResourceIdParcel(2131231211);
        icon2131231212 = new ResourceIdParcel(2131231212);
        icon2131231213 = new ResourceIdParcel(2131231213);
        icon2131231214 = new ResourceIdParcel(2131231214);
        icon2131231215 = new ResourceIdParcel(2131231215);
        icon2131231217 = new ResourceIdParcel(2131231217);
        icon2131231219 = new ResourceIdParcel(2131231219);
        icon2131231220 = new ResourceIdParcel(2131231220);
        icon2131231221 = new ResourceIdParcel(2131231221);
        icon2131231222 = new ResourceIdParcel(2131231222);
        icon2131231223 = new ResourceIdParcel(2131231223);
        icon2131231224 = new ResourceIdParcel(2131231224);
        icon2131231230 = new ResourceIdParcel(2131231230);
        icon2131231231 = new ResourceIdParcel(2131231231);
        icon2131231232 = new ResourceIdParcel(2131231232);
        icon2131231233 = new ResourceIdParcel(2131231233);
        icon2131231313 = new ResourceIdParcel(2131231313);
        icon2131231319 = new ResourceIdParcel(2131231319);
        icon2131231320 = new ResourceIdParcel(2131231320);
        icon2131231321 = new ResourceIdParcel(2131231321);
        icon2131231322 = new ResourceIdParcel(2131231322);
        icon2131231323 = new ResourceIdParcel(2131231323);
        icon2131231324 = new ResourceIdParcel(2131231324);
        icon2131231325 = new ResourceIdParcel(2131231325);
        // String handles are assigned in no numeric order. Each assignment stands alone, so a line
        // can be moved without touching its neighbours.
        string2131888442 = new StringResource(2131888442);
        string2131886532 = new StringResource(2131886532);
        string2131886534 = new StringResource(2131886534);
        string2131886533 = new StringResource(2131886533);
        string2131886529 = new StringResource(2131886529);
        string2131886531 = new StringResource(2131886531);
        string2131886530 = new StringResource(2131886530);
        string2131887895 = new StringResource(2131887895);
        string2131888744 = new StringResource(2131888744);
        string2131886514 = new StringResource(2131886514);
        string2131886516 = new StringResource(2131886516);
        string2131886515 = new StringResource(2131886515);
        string2131886517 = new StringResource(2131886517);
        string2131886848 = new StringResource(2131886848);
        string2131886847 = new StringResource(2131886847);
        string2131887799 = new StringResource(2131887799);
        string2131886627 = new StringResource(2131886627);
        string2131887687 = new StringResource(2131887687);
        string2131887686 = new StringResource(2131887686);
        string2131886220 = new StringResource(2131886220);
        string2131888147 = new StringResource(2131888147);
        string2131888149 = new StringResource(2131888149);
        string2131888148 = new StringResource(2131888148);
        string2131886541 = new StringResource(2131886541);
        string2131888458 = new StringResource(2131888458);
        string2131888457 = new StringResource(2131888457);
        string2131886689 = new StringResource(2131886689);
        string2131887359 = new StringResource(2131887359);
        string2131887360 = new StringResource(2131887360);
        string2131887497 = new StringResource(2131887497);
        string2131887498 = new StringResource(2131887498);
        string2131888033 = new StringResource(2131888033);
        string2131888032 = new StringResource(2131888032);
        string2131888030 = new StringResource(2131888030);
        string2131888031 = new StringResource(2131888031);
        string2131886276 = new StringResource(2131886276);
        string2131886274 = new StringResource(2131886274);
        string2131886277 = new StringResource(2131886277);
        string2131886275 = new StringResource(2131886275);
        string2131888138 = new StringResource(2131888138);
        string2131888495 = new StringResource(2131888495);
        string2131887235 = new StringResource(2131887235);
        string2131887327 = new StringResource(2131887327);
        string2131887496 = new StringResource(2131887496);
        string2131887027 = new StringResource(2131887027);
        string2131888086 = new StringResource(2131888086);
        string2131888088 = new StringResource(2131888088);
        string2131887229 = new StringResource(2131887229);
        string2131887232 = new StringResource(2131887232);
        string2131886867 = new StringResource(2131886867);
        string2131886865 = new StringResource(2131886865);
        string2131886639 = new StringResource(2131886639);
        string2131886793 = new StringResource(2131886793);
        string2131886753 = new StringResource(2131886753);
        string2131886754 = new StringResource(2131886754);
        string2131886756 = new StringResource(2131886756);
        string2131886755 = new StringResource(2131886755);
        string2131886757 = new StringResource(2131886757);
        string2131888411 = new StringResource(2131888411);
        string2131888409 = new StringResource(2131888409);
        string2131888407 = new StringResource(2131888407);
        string2131888410 = new StringResource(2131888410);
        string2131888408 = new StringResource(2131888408);
        string2131887691 = new StringResource(2131887691);
        string2131886550 = new StringResource(2131886550);
        string2131886739 = new StringResource(2131886739);
        string2131886740 = new StringResource(2131886740);
        string2131886741 = new StringResource(2131886741);
        string2131886738 = new StringResource(2131886738);
        string2131886702 = new StringResource(2131886702);
        string2131886703 = new StringResource(2131886703);
        string2131886698 = new StringResource(2131886698);
        string2131886699 = new StringResource(2131886699);
        string2131886696 = new StringResource(2131886696);
        string2131886697 = new StringResource(2131886697);
        string2131886700 = new StringResource(2131886700);
        string2131886701 = new StringResource(2131886701);
        string2131888285 = new StringResource(2131888285);
        string2131888287 = new StringResource(2131888287);
        string2131888286 = new StringResource(2131888286);
        string2131888283 = new StringResource(2131888283);
        string2131888292 = new StringResource(2131888292);
        string2131888284 = new StringResource(2131888284);
        string2131888039 = new StringResource(2131888039);
        string2131888036 = new StringResource(2131888036);
        string2131888035 = new StringResource(2131888035);
        string2131888038 = new StringResource(2131888038);
        string2131888037 = new StringResource(2131888037);
        string2131887234 = new StringResource(2131887234);
        string2131887239 = new StringResource(2131887239);
        string2131886864 = new StringResource(2131886864);
        string2131886951 = new StringResource(2131886951);
        string2131886952 = new StringResource(2131886952);
        string2131886560 = new StringResource(2131886560);
        string2131886950 = new StringResource(2131886950);
        string2131886947 = new StringResource(2131886947);
        string2131886946 = new StringResource(2131886946);
        string2131886949 = new StringResource(2131886949);
        string2131886948 = new StringResource(2131886948);
        string2131886945 = new StringResource(2131886945);
        string2131886953 = new StringResource(2131886953);
        string2131887680 = new StringResource(2131887680);
        string2131887682 = new StringResource(2131887682);
        string2131887681 = new StringResource(2131887681);
        string2131887677 = new StringResource(2131887677);
        string2131887679 = new StringResource(2131887679);
        string2131887678 = new StringResource(2131887678);
        string2131887009 = new StringResource(2131887009);
        string2131886880 = new StringResource(2131886880);
        string2131886811 = new StringResource(2131886811);
        string2131886279 = new StringResource(2131886279);
        string2131886278 = new StringResource(2131886278);
        string2131886554 = new StringResource(2131886554);
        string2131886543 = new StringResource(2131886543);
        string2131887581 = new StringResource(2131887581);
        string2131887580 = new StringResource(2131887580);
        string2131887578 = new StringResource(2131887578);
        string2131887579 = new StringResource(2131887579);
        string2131887884 = new StringResource(2131887884);
        string2131887880 = new StringResource(2131887880);
        string2131887882 = new StringResource(2131887882);
        string2131888303 = new StringResource(2131888303);
        string2131888302 = new StringResource(2131888302);
        string2131888300 = new StringResource(2131888300);
        string2131888301 = new StringResource(2131888301);
        string2131887914 = new StringResource(2131887914);
        string2131887913 = new StringResource(2131887913);
        string2131887911 = new StringResource(2131887911);
        string2131887912 = new StringResource(2131887912);
        string2131886860 = new StringResource(2131886860);
        string2131886838 = new StringResource(2131886838);
        string2131886824 = new StringResource(2131886824);
        string2131886825 = new StringResource(2131886825);
        string2131886845 = new StringResource(2131886845);
        string2131886812 = new StringResource(2131886812);
        string2131886843 = new StringResource(2131886843);
        string2131886810 = new StringResource(2131886810);
        string2131886846 = new StringResource(2131886846);
        string2131886831 = new StringResource(2131886831);
        string2131886351 = new StringResource(2131886351);
        string2131888136 = new StringResource(2131888136);
        string2131886981 = new StringResource(2131886981);
        string2131886980 = new StringResource(2131886980);
        string2131887569 = new StringResource(2131887569);
        string2131886852 = new StringResource(2131886852);
        string2131887568 = new StringResource(2131887568);
        string2131886820 = new StringResource(2131886820);
        string2131886557 = new StringResource(2131886557);
        string2131888717 = new StringResource(2131888717);
        string2131887230 = new StringResource(2131887230);
        string2131887862 = new StringResource(2131887862);
        string2131888499 = new StringResource(2131888499);
        string2131887322 = new StringResource(2131887322);
        string2131886544 = new StringResource(2131886544);
        string2131886545 = new StringResource(2131886545);
        string2131886546 = new StringResource(2131886546);
        string2131886547 = new StringResource(2131886547);
        string2131886548 = new StringResource(2131886548);
        string2131886549 = new StringResource(2131886549);
        string2131886809 = new StringResource(2131886809);
        string2131886853 = new StringResource(2131886853);
        string2131888137 = new StringResource(2131888137);
        string2131886826 = new StringResource(2131886826);
        string2131886829 = new StringResource(2131886829);
        string2131886832 = new StringResource(2131886832);
        string2131886827 = new StringResource(2131886827);
        string2131886833 = new StringResource(2131886833);
        string2131886816 = new StringResource(2131886816);
        string2131886808 = new StringResource(2131886808);
        string2131886873 = new StringResource(2131886873);
        string2131886869 = new StringResource(2131886869);
        string2131886870 = new StringResource(2131886870);
        string2131886879 = new StringResource(2131886879);
        string2131886868 = new StringResource(2131886868);
        string2131886814 = new StringResource(2131886814);
        string2131888307 = new StringResource(2131888307);
        string2131888312 = new StringResource(2131888312);
        string2131888309 = new StringResource(2131888309);
        string2131888314 = new StringResource(2131888314);
        string2131888311 = new StringResource(2131888311);
        string2131888308 = new StringResource(2131888308);
        string2131888315 = new StringResource(2131888315);
        string2131888313 = new StringResource(2131888313);
        string2131888306 = new StringResource(2131888306);
        string2131888310 = new StringResource(2131888310);
        string2131886834 = new StringResource(2131886834);
        string2131886877 = new StringResource(2131886877);
        string2131887865 = new StringResource(2131887865);
        string2131887864 = new StringResource(2131887864);
        string2131886874 = new StringResource(2131886874);
        string2131886821 = new StringResource(2131886821);
        string2131886844 = new StringResource(2131886844);
        string2131886849 = new StringResource(2131886849);
        string2131886850 = new StringResource(2131886850);
        string2131886819 = new StringResource(2131886819);
        string2131887143 = new StringResource(2131887143);
        string2131888193 = new StringResource(2131888193);
        string2131888194 = new StringResource(2131888194);
        string2131888446 = new StringResource(2131888446);
        string2131887247 = new StringResource(2131887247);
        string2131888475 = new StringResource(2131888475);
        string2131888478 = new StringResource(2131888478);
        string2131887850 = new StringResource(2131887850);
        string2131887852 = new StringResource(2131887852);
        string2131887851 = new StringResource(2131887851);
        string2131888476 = new StringResource(2131888476);
        string2131888477 = new StringResource(2131888477);
        string2131886725 = new StringResource(2131886725);
        string2131888413 = new StringResource(2131888413);
        string2131888417 = new StringResource(2131888417);
        string2131888415 = new StringResource(2131888415);
        string2131888414 = new StringResource(2131888414);
        string2131888416 = new StringResource(2131888416);
        string2131886801 = new StringResource(2131886801);
        string2131886800 = new StringResource(2131886800);
        string2131886625 = new StringResource(2131886625);
        string2131886624 = new StringResource(2131886624);
        string2131888715 = new StringResource(2131888715);
        string2131888297 = new StringResource(2131888297);
        string2131888296 = new StringResource(2131888296);
        string2131886325 = new StringResource(2131886325);
        string2131886327 = new StringResource(2131886327);
        string2131886326 = new StringResource(2131886326);
        string2131887107 = new StringResource(2131887107);
        string2131887712 = new StringResource(2131887712);
        string2131887711 = new StringResource(2131887711);
        string2131888212 = new StringResource(2131888212);
        string2131888210 = new StringResource(2131888210);
        string2131888211 = new StringResource(2131888211);
        string2131887704 = new StringResource(2131887704);
        string2131887706 = new StringResource(2131887706);
        string2131887708 = new StringResource(2131887708);
        string2131887705 = new StringResource(2131887705);
        string2131887707 = new StringResource(2131887707);
        string2131887709 = new StringResource(2131887709);
        string2131887699 = new StringResource(2131887699);
        string2131887696 = new StringResource(2131887696);
        string2131887698 = new StringResource(2131887698);
        string2131887700 = new StringResource(2131887700);
        string2131887697 = new StringResource(2131887697);
        string2131887693 = new StringResource(2131887693);
        string2131887702 = new StringResource(2131887702);
        string2131887701 = new StringResource(2131887701);
        string2131887695 = new StringResource(2131887695);
        string2131887692 = new StringResource(2131887692);
        string2131887306 = new StringResource(2131887306);
        string2131887307 = new StringResource(2131887307);
        string2131887308 = new StringResource(2131887308);
        string2131887298 = new StringResource(2131887298);
        string2131887300 = new StringResource(2131887300);
        string2131887299 = new StringResource(2131887299);
        string2131887291 = new StringResource(2131887291);
        string2131887294 = new StringResource(2131887294);
        string2131887305 = new StringResource(2131887305);
        string2131887296 = new StringResource(2131887296);
        string2131887295 = new StringResource(2131887295);
        string2131887293 = new StringResource(2131887293);
        string2131887292 = new StringResource(2131887292);
        string2131887297 = new StringResource(2131887297);
        string2131887310 = new StringResource(2131887310);
        string2131887301 = new StringResource(2131887301);
        string2131887309 = new StringResource(2131887309);
        string2131886251 = new StringResource(2131886251);
        string2131886255 = new StringResource(2131886255);
        string2131886254 = new StringResource(2131886254);
        string2131886247 = new StringResource(2131886247);
        string2131886246 = new StringResource(2131886246);
        string2131886245 = new StringResource(2131886245);
        string2131886242 = new StringResource(2131886242);
        string2131886253 = new StringResource(2131886253);
        string2131886244 = new StringResource(2131886244);
        string2131886243 = new StringResource(2131886243);
        string2131886252 = new StringResource(2131886252);
        string2131886249 = new StringResource(2131886249);
        string2131886250 = new StringResource(2131886250);
        string2131887334 = new StringResource(2131887334);
        string2131888730 = new StringResource(2131888730);
        string2131887416 = new StringResource(2131887416);
        string2131887417 = new StringResource(2131887417);
        string2131887415 = new StringResource(2131887415);
        string2131887412 = new StringResource(2131887412);
        string2131887411 = new StringResource(2131887411);
        string2131888020 = new StringResource(2131888020);
        string2131888022 = new StringResource(2131888022);
        string2131888021 = new StringResource(2131888021);
        string2131888019 = new StringResource(2131888019);
        string2131888024 = new StringResource(2131888024);
        string2131888023 = new StringResource(2131888023);
        string2131886714 = new StringResource(2131886714);
        string2131886713 = new StringResource(2131886713);
        string2131887352 = new StringResource(2131887352);
        string2131887351 = new StringResource(2131887351);
        string2131888456 = new StringResource(2131888456);
        string2131888455 = new StringResource(2131888455);
        string2131888489 = new StringResource(2131888489);
        string2131886440 = new StringResource(2131886440);
        string2131888344 = new StringResource(2131888344);
        string2131888348 = new StringResource(2131888348);
        string2131888345 = new StringResource(2131888345);
        string2131888349 = new StringResource(2131888349);
        string2131888346 = new StringResource(2131888346);
        string2131888347 = new StringResource(2131888347);
        string2131888360 = new StringResource(2131888360);
        string2131888361 = new StringResource(2131888361);
        string2131886975 = new StringResource(2131886975);
        string2131886976 = new StringResource(2131886976);
        string2131886977 = new StringResource(2131886977);
        string2131886978 = new StringResource(2131886978);
        string2131888018 = new StringResource(2131888018);
        string2131888265 = new StringResource(2131888265);
        string2131886578 = new StringResource(2131886578);
        string2131888082 = new StringResource(2131888082);
        string2131886761 = new StringResource(2131886761);
        string2131887203 = new StringResource(2131887203);
        string2131888100 = new StringResource(2131888100);
        string2131886231 = new StringResource(2131886231);
        string2131886230 = new StringResource(2131886230);
        string2131888143 = new StringResource(2131888143);
        string2131887970 = new StringResource(2131887970);
        string2131886759 = new StringResource(2131886759);
        string2131887675 = new StringResource(2131887675);
        string2131887191 = new StringResource(2131887191);
        string2131888085 = new StringResource(2131888085);
        string2131887026 = new StringResource(2131887026);
        string2131888087 = new StringResource(2131888087);
        string2131887028 = new StringResource(2131887028);
        string2131887975 = new StringResource(2131887975);
        string2131886692 = new StringResource(2131886692);
        string2131887676 = new StringResource(2131887676);
        string2131886685 = new StringResource(2131886685);
        string2131886184 = new StringResource(2131886184);
        string2131888110 = new StringResource(2131888110);
        string2131886676 = new StringResource(2131886676);
        string2131886679 = new StringResource(2131886679);
        string2131886677 = new StringResource(2131886677);
        string2131886681 = new StringResource(2131886681);
        string2131886682 = new StringResource(2131886682);
        string2131886672 = new StringResource(2131886672);
        string2131886675 = new StringResource(2131886675);
        string2131887491 = new StringResource(2131887491);
        string2131887493 = new StringResource(2131887493);
        string2131887492 = new StringResource(2131887492);
        string2131887494 = new StringResource(2131887494);
        string2131887011 = new StringResource(2131887011);
        string2131887010 = new StringResource(2131887010);
        new StringResource(2131888378);
        new StringResource(2131888385);
        new StringResource(2131888384);
        new StringResource(2131888381);
        new StringResource(2131888380);
        new StringResource(2131888379);
        new StringResource(2131888060);
        new StringResource(2131888063);
        new StringResource(2131888062);
        new StringResource(2131888061);
        string2131887016 = new StringResource(2131887016);
        string2131886747 = new StringResource(2131886747);
        string2131887419 = new StringResource(2131887419);
        string2131887418 = new StringResource(2131887418);
        string2131887396 = new StringResource(2131887396);
        string2131887395 = new StringResource(2131887395);
        string2131887137 = new StringResource(2131887137);
        string2131886558 = new StringResource(2131886558);
        string2131887094 = new StringResource(2131887094);
        string2131887096 = new StringResource(2131887096);
        string2131887093 = new StringResource(2131887093);
        string2131887095 = new StringResource(2131887095);
        string2131887039 = new StringResource(2131887039);
        string2131888733 = new StringResource(2131888733);
        string2131887668 = new StringResource(2131887668);
        string2131887669 = new StringResource(2131887669);
        string2131886566 = new StringResource(2131886566);
        string2131887795 = new StringResource(2131887795);
        string2131887796 = new StringResource(2131887796);
        string2131887794 = new StringResource(2131887794);
        string2131886565 = new StringResource(2131886565);
        string2131886536 = new StringResource(2131886536);
        string2131888099 = new StringResource(2131888099);
        string2131886214 = new StringResource(2131886214);
        string2131888605 = new StringResource(2131888605);
        string2131886448 = new StringResource(2131886448);
        string2131886993 = new StringResource(2131886993);
        string2131886132 = new StringResource(2131886132);
        string2131887684 = new StringResource(2131887684);
        string2131888112 = new StringResource(2131888112);
        string2131888113 = new StringResource(2131888113);
        string2131887014 = new StringResource(2131887014);
        string2131887015 = new StringResource(2131887015);
        string2131887013 = new StringResource(2131887013);
        string2131887019 = new StringResource(2131887019);
        string2131887022 = new StringResource(2131887022);
        string2131887018 = new StringResource(2131887018);
        string2131887017 = new StringResource(2131887017);
        string2131887021 = new StringResource(2131887021);
        string2131887023 = new StringResource(2131887023);
        string2131887020 = new StringResource(2131887020);
        string2131886412 = new StringResource(2131886412);
        string2131886411 = new StringResource(2131886411);
        string2131886414 = new StringResource(2131886414);
        string2131886410 = new StringResource(2131886410);
        string2131886415 = new StringResource(2131886415);
        string2131886413 = new StringResource(2131886413);
        string2131887694 = new StringResource(2131887694);
        string2131887099 = new StringResource(2131887099);
        string2131887098 = new StringResource(2131887098);
        string2131887100 = new StringResource(2131887100);
        string2131887091 = new StringResource(2131887091);
        string2131887089 = new StringResource(2131887089);
        string2131887088 = new StringResource(2131887088);
        string2131887090 = new StringResource(2131887090);
        string2131888114 = new StringResource(2131888114);
        string2131886979 = new StringResource(2131886979);
        string2131887420 = new StringResource(2131887420);
        string2131888247 = new StringResource(2131888247);
        string2131888244 = new StringResource(2131888244);
        string2131888241 = new StringResource(2131888241);
        string2131887024 = new StringResource(2131887024);
        string2131887025 = new StringResource(2131887025);
        string2131886353 = new StringResource(2131886353);
        string2131886352 = new StringResource(2131886352);
        string2131886233 = new StringResource(2131886233);
        string2131887136 = new StringResource(2131887136);
        string2131887131 = new StringResource(2131887131);
        string2131887130 = new StringResource(2131887130);
        string2131887180 = new StringResource(2131887180);
        string2131888543 = new StringResource(2131888543);
        string2131887179 = new StringResource(2131887179);
        string2131888542 = new StringResource(2131888542);
        string2131887170 = new StringResource(2131887170);
        string2131887169 = new StringResource(2131887169);
        string2131888538 = new StringResource(2131888538);
        string2131886989 = new StringResource(2131886989);
        string2131887775 = new StringResource(2131887775);
        string2131886478 = new StringResource(2131886478);
        string2131886475 = new StringResource(2131886475);
        string2131886477 = new StringResource(2131886477);
        string2131888295 = new StringResource(2131888295);
        string2131886988 = new StringResource(2131886988);
        string2131888552 = new StringResource(2131888552);
        string2131886476 = new StringResource(2131886476);
        string2131887387 = new StringResource(2131887387);
        string2131887386 = new StringResource(2131887386);
        string2131887385 = new StringResource(2131887385);
        string2131887384 = new StringResource(2131887384);
        string2131888029 = new StringResource(2131888029);
        string2131888028 = new StringResource(2131888028);
        string2131888025 = new StringResource(2131888025);
        string2131888026 = new StringResource(2131888026);
        string2131888027 = new StringResource(2131888027);
        string2131888041 = new StringResource(2131888041);
        string2131888040 = new StringResource(2131888040);
        string2131886481 = new StringResource(2131886481);
        string2131886479 = new StringResource(2131886479);
        string2131886480 = new StringResource(2131886480);
        string2131886482 = new StringResource(2131886482);
        string2131886483 = new StringResource(2131886483);
        string2131886485 = new StringResource(2131886485);
        string2131886484 = new StringResource(2131886484);
        string2131886360 = new StringResource(2131886360);
        string2131886363 = new StringResource(2131886363);
        string2131886370 = new StringResource(2131886370);
        string2131886361 = new StringResource(2131886361);
        string2131886364 = new StringResource(2131886364);
        string2131886362 = new StringResource(2131886362);
        string2131887721 = new StringResource(2131887721);
        string2131887720 = new StringResource(2131887720);
        string2131886369 = new StringResource(2131886369);
        string2131886366 = new StringResource(2131886366);
        string2131886367 = new StringResource(2131886367);
        string2131886372 = new StringResource(2131886372);
        string2131886365 = new StringResource(2131886365);
        string2131888059 = new StringResource(2131888059);
        string2131886368 = new StringResource(2131886368);
        string2131886359 = new StringResource(2131886359);
        string2131887171 = new StringResource(2131887171);
        string2131887161 = new StringResource(2131887161);
        string2131887120 = new StringResource(2131887120);
        string2131887142 = new StringResource(2131887142);
        string2131888557 = new StringResource(2131888557);
        string2131887177 = new StringResource(2131887177);
        string2131887178 = new StringResource(2131887178);
        string2131888539 = new StringResource(2131888539);
        string2131887162 = new StringResource(2131887162);
        string2131887156 = new StringResource(2131887156);
        string2131887160 = new StringResource(2131887160);
        string2131888559 = new StringResource(2131888559);
        string2131888540 = new StringResource(2131888540);
        string2131888541 = new StringResource(2131888541);
        string2131887138 = new StringResource(2131887138);
        string2131887316 = new StringResource(2131887316);
        string2131886564 = new StringResource(2131886564);
        string2131887388 = new StringResource(2131887388);
        string2131888556 = new StringResource(2131888556);
        string2131886984 = new StringResource(2131886984);
        string2131886985 = new StringResource(2131886985);
        string2131886983 = new StringResource(2131886983);
        string2131886982 = new StringResource(2131886982);
        string2131886857 = new StringResource(2131886857);
        string2131887331 = new StringResource(2131887331);
        string2131887330 = new StringResource(2131887330);
        string2131886974 = new StringResource(2131886974);
        string2131888423 = new StringResource(2131888423);
        string2131887798 = new StringResource(2131887798);
        string2131888547 = new StringResource(2131888547);
        string2131888549 = new StringResource(2131888549);
        string2131888548 = new StringResource(2131888548);
        string2131887703 = new StringResource(2131887703);
        string2131886724 = new StringResource(2131886724);
        string2131886374 = new StringResource(2131886374);
        string2131886723 = new StringResource(2131886723);
        string2131886373 = new StringResource(2131886373);
        string2131886722 = new StringResource(2131886722);
        string2131886434 = new StringResource(2131886434);
        string2131887220 = new StringResource(2131887220);
        string2131887219 = new StringResource(2131887219);
        string2131887221 = new StringResource(2131887221);
        string2131887222 = new StringResource(2131887222);
        string2131886659 = new StringResource(2131886659);
        string2131886657 = new StringResource(2131886657);
        string2131887284 = new StringResource(2131887284);
        string2131887771 = new StringResource(2131887771);
        string2131886488 = new StringResource(2131886488);
        string2131886647 = new StringResource(2131886647);
        string2131886686 = new StringResource(2131886686);
        string2131886300 = new StringResource(2131886300);
        string2131886575 = new StringResource(2131886575);
        string2131888728 = new StringResource(2131888728);
        string2131886559 = new StringResource(2131886559);
        string2131888729 = new StringResource(2131888729);
        string2131888426 = new StringResource(2131888426);
        string2131888425 = new StringResource(2131888425);
        string2131887148 = new StringResource(2131887148);
        string2131887149 = new StringResource(2131887149);
        string2131887150 = new StringResource(2131887150);
        string2131887151 = new StringResource(2131887151);
        string2131888397 = new StringResource(2131888397);
        string2131888396 = new StringResource(2131888396);
        string2131886111 = new StringResource(2131886111);
        string2131886110 = new StringResource(2131886110);
        string2131886109 = new StringResource(2131886109);
        string2131888405 = new StringResource(2131888405);
        string2131888404 = new StringResource(2131888404);
        string2131888403 = new StringResource(2131888403);
        string2131888406 = new StringResource(2131888406);
        string2131888402 = new StringResource(2131888402);
        string2131888401 = new StringResource(2131888401);
        string2131886794 = new StringResource(2131886794);
        string2131888545 = new StringResource(2131888545);
        string2131888536 = new StringResource(2131888536);
        string2131886752 = new StringResource(2131886752);
        string2131887915 = new StringResource(2131887915);
        string2131888362 = new StringResource(2131888362);
        string2131887147 = new StringResource(2131887147);
        string2131887146 = new StringResource(2131887146);
        string2131886186 = new StringResource(2131886186);
        string2131888738 = new StringResource(2131888738);
        string2131888553 = new StringResource(2131888553);
        string2131886232 = new StringResource(2131886232);
        string2131887773 = new StringResource(2131887773);
        string2131888128 = new StringResource(2131888128);
        string2131886729 = new StringResource(2131886729);
        string2131888120 = new StringResource(2131888120);
        string2131888122 = new StringResource(2131888122);
        string2131888121 = new StringResource(2131888121);
        string2131888123 = new StringResource(2131888123);
        string2131888124 = new StringResource(2131888124);
        string2131888125 = new StringResource(2131888125);
        string2131887328 = new StringResource(2131887328);
        string2131888129 = new StringResource(2131888129);
        string2131888134 = new StringResource(2131888134);
        string2131887133 = new StringResource(2131887133);
        string2131886260 = new StringResource(2131886260);
        string2131886349 = new StringResource(2131886349);
        string2131886493 = new StringResource(2131886493);
        string2131888046 = new StringResource(2131888046);
        string2131887722 = new StringResource(2131887722);
        string2131887673 = new StringResource(2131887673);
        string2131886576 = new StringResource(2131886576);
        string2131886131 = new StringResource(2131886131);
        string2131888090 = new StringResource(2131888090);
        string2131886779 = new StringResource(2131886779);
        string2131888421 = new StringResource(2131888421);
        string2131886347 = new StringResource(2131886347);
        string2131888451 = new StringResource(2131888451);
        string2131888513 = new StringResource(2131888513);
        string2131887030 = new StringResource(2131887030);
        string2131886435 = new StringResource(2131886435);
        string2131887034 = new StringResource(2131887034);
        string2131887035 = new StringResource(2131887035);
        string2131886116 = new StringResource(2131886116);
        string2131887164 = new StringResource(2131887164);
        string2131886117 = new StringResource(2131886117);
        string2131886118 = new StringResource(2131886118);
        string2131887979 = new StringResource(2131887979);
        string2131886119 = new StringResource(2131886119);
        string2131887980 = new StringResource(2131887980);
        string2131888428 = new StringResource(2131888428);
        string2131887401 = new StringResource(2131887401);
        string2131886443 = new StringResource(2131886443);
        string2131886446 = new StringResource(2131886446);
        string2131886444 = new StringResource(2131886444);
        string2131886447 = new StringResource(2131886447);
        string2131886450 = new StringResource(2131886450);
        string2131886441 = new StringResource(2131886441);
        string2131886442 = new StringResource(2131886442);
        string2131886658 = new StringResource(2131886658);
        string2131886667 = new StringResource(2131886667);
        string2131887356 = new StringResource(2131887356);
        string2131887357 = new StringResource(2131887357);
        string2131888196 = new StringResource(2131888196);
        string2131887566 = new StringResource(2131887566);
        string2131887565 = new StringResource(2131887565);
        string2131888498 = new StringResource(2131888498);
        string2131886954 = new StringResource(2131886954);
        string2131888490 = new StringResource(2131888490);
        string2131886588 = new StringResource(2131886588);
        string2131886134 = new StringResource(2131886134);
        string2131886376 = new StringResource(2131886376);
        string2131888074 = new StringResource(2131888074);
        string2131887326 = new StringResource(2131887326);
        string2131886750 = new StringResource(2131886750);
        string2131888735 = new StringResource(2131888735);
        string2131888716 = new StringResource(2131888716);
        string2131886683 = new StringResource(2131886683);
        string2131886568 = new StringResource(2131886568);
        string2131886555 = new StringResource(2131886555);
        string2131886567 = new StringResource(2131886567);
        string2131887145 = new StringResource(2131887145);
        string2131887173 = new StringResource(2131887173);
        string2131887134 = new StringResource(2131887134);
        string2131887172 = new StringResource(2131887172);
        string2131887132 = new StringResource(2131887132);
        new StringResource(2131887152);
        string2131887174 = new StringResource(2131887174);
        string2131887175 = new StringResource(2131887175);
        string2131887144 = new StringResource(2131887144);
        string2131888270 = new StringResource(2131888270);
        string2131887231 = new StringResource(2131887231);
        string2131886552 = new StringResource(2131886552);
        string2131888741 = new StringResource(2131888741);
        string2131888742 = new StringResource(2131888742);
        string2131888743 = new StringResource(2131888743);
        string2131888245 = new StringResource(2131888245);
        string2131887317 = new StringResource(2131887317);
        string2131886504 = new StringResource(2131886504);
        string2131886505 = new StringResource(2131886505);
        string2131888096 = new StringResource(2131888096);
        string2131887163 = new StringResource(2131887163);
        string2131888239 = new StringResource(2131888239);
        string2131888253 = new StringResource(2131888253);
        string2131888748 = new StringResource(2131888748);
        string2131888237 = new StringResource(2131888237);
        string2131887768 = new StringResource(2131887768);
        string2131888724 = new StringResource(2131888724);
        string2131886553 = new StringResource(2131886553);
        string2131888281 = new StringResource(2131888281);
        string2131888447 = new StringResource(2131888447);
        string2131886136 = new StringResource(2131886136);
        string2131886535 = new StringResource(2131886535);
        string2131886506 = new StringResource(2131886506);
        string2131888441 = new StringResource(2131888441);
        string2131887657 = new StringResource(2131887657);
        string2131887662 = new StringResource(2131887662);
        string2131888094 = new StringResource(2131888094);
        string2131887844 = new StringResource(2131887844);
        string2131887767 = new StringResource(2131887767);
        string2131887769 = new StringResource(2131887769);
        string2131888280 = new StringResource(2131888280);
        string2131887830 = new StringResource(2131887830);
        string2131887032 = new StringResource(2131887032);
        string2131888269 = new StringResource(2131888269);
        string2131887658 = new StringResource(2131887658);
        string2131888108 = new StringResource(2131888108);
        string2131888400 = new StringResource(2131888400);
        string2131888399 = new StringResource(2131888399);
        string2131887829 = new StringResource(2131887829);
        string2131887286 = new StringResource(2131887286);
        string2131888732 = new StringResource(2131888732);
        string2131887285 = new StringResource(2131887285);
        string2131886595 = new StringResource(2131886595);
        string2131888057 = new StringResource(2131888057);
        string2131888264 = new StringResource(2131888264);
        string2131887845 = new StringResource(2131887845);
        string2131888429 = new StringResource(2131888429);
        string2131888420 = new StringResource(2131888420);
        string2131887329 = new StringResource(2131887329);
        string2131887238 = new StringResource(2131887238);
        string2131886454 = new StringResource(2131886454);
        string2131886688 = new StringResource(2131886688);
        string2131887674 = new StringResource(2131887674);
        string2131886562 = new StringResource(2131886562);
        string2131886572 = new StringResource(2131886572);
        string2131886571 = new StringResource(2131886571);
        string2131886570 = new StringResource(2131886570);
        string2131888091 = new StringResource(2131888091);
        string2131887200 = new StringResource(2131887200);
        string2131888092 = new StringResource(2131888092);
        string2131888107 = new StringResource(2131888107);
        string2131887355 = new StringResource(2131887355);
        string2131886451 = new StringResource(2131886451);
        string2131888450 = new StringResource(2131888450);
        string2131887246 = new StringResource(2131887246);
        string2131887245 = new StringResource(2131887245);
        string2131888761 = new StringResource(2131888761);
        string2131888762 = new StringResource(2131888762);
        string2131888752 = new StringResource(2131888752);
        string2131886584 = new StringResource(2131886584);
        string2131886630 = new StringResource(2131886630);
        string2131886416 = new StringResource(2131886416);
        new StringResource(2131886389);
        string2131887427 = new StringResource(2131887427);
        string2131888324 = new StringResource(2131888324);
        string2131888316 = new StringResource(2131888316);
        string2131888328 = new StringResource(2131888328);
        string2131888329 = new StringResource(2131888329);
        string2131888325 = new StringResource(2131888325);
        string2131888327 = new StringResource(2131888327);
        string2131888330 = new StringResource(2131888330);
        string2131888326 = new StringResource(2131888326);
        string2131888320 = new StringResource(2131888320);
        string2131888322 = new StringResource(2131888322);
        string2131888333 = new StringResource(2131888333);
        string2131888331 = new StringResource(2131888331);
        string2131888332 = new StringResource(2131888332);
        string2131888317 = new StringResource(2131888317);
        string2131888321 = new StringResource(2131888321);
        string2131888318 = new StringResource(2131888318);
        string2131888319 = new StringResource(2131888319);
        string2131888323 = new StringResource(2131888323);
        string2131888304 = new StringResource(2131888304);
        string2131887390 = new StringResource(2131887390);
        string2131888392 = new StringResource(2131888392);
        new StringResource(2131887224);
        new StringResource(2131888363);
        new StringResource(2131886574);
        new StringResource(2131887920);
        string2131888520 = new StringResource(2131888520);
        string2131888531 = new StringResource(2131888531);
        string2131887117 = new StringResource(2131887117);
        string2131888084 = new StringResource(2131888084);
        string2131888749 = new StringResource(2131888749);
        string2131886486 = new StringResource(2131886486);
        string2131886798 = new StringResource(2131886798);
        string2131886855 = new StringResource(2131886855);
        string2131886795 = new StringResource(2131886795);
        string2131888080 = new StringResource(2131888080);
        string2131887573 = new StringResource(2131887573);
        string2131887616 = new StringResource(2131887616);
        string2131887617 = new StringResource(2131887617);
        string2131887641 = new StringResource(2131887641);
        string2131887642 = new StringResource(2131887642);
        string2131887643 = new StringResource(2131887643);
        string2131887597 = new StringResource(2131887597);
        string2131887605 = new StringResource(2131887605);
        string2131887599 = new StringResource(2131887599);
        string2131887598 = new StringResource(2131887598);
        string2131887600 = new StringResource(2131887600);
        string2131887601 = new StringResource(2131887601);
        string2131887606 = new StringResource(2131887606);
        string2131887604 = new StringResource(2131887604);
        string2131887603 = new StringResource(2131887603);
        string2131887602 = new StringResource(2131887602);
        string2131887110 = new StringResource(2131887110);
        string2131887863 = new StringResource(2131887863);
        string2131887576 = new StringResource(2131887576);
        string2131887577 = new StringResource(2131887577);
        string2131887574 = new StringResource(2131887574);
        string2131887575 = new StringResource(2131887575);
        string2131887650 = new StringResource(2131887650);
        string2131887653 = new StringResource(2131887653);
        string2131887651 = new StringResource(2131887651);
        string2131887655 = new StringResource(2131887655);
        string2131887654 = new StringResource(2131887654);
        string2131887652 = new StringResource(2131887652);
        string2131887656 = new StringResource(2131887656);
        string2131887613 = new StringResource(2131887613);
        string2131887614 = new StringResource(2131887614);
        string2131887611 = new StringResource(2131887611);
        string2131887609 = new StringResource(2131887609);
        string2131887607 = new StringResource(2131887607);
        string2131887615 = new StringResource(2131887615);
        string2131887612 = new StringResource(2131887612);
        string2131887610 = new StringResource(2131887610);
        string2131887608 = new StringResource(2131887608);
        string2131886726 = new StringResource(2131886726);
        string2131888359 = new StringResource(2131888359);
        string2131887629 = new StringResource(2131887629);
        string2131887625 = new StringResource(2131887625);
        string2131887630 = new StringResource(2131887630);
        string2131887632 = new StringResource(2131887632);
        string2131887627 = new StringResource(2131887627);
        string2131887626 = new StringResource(2131887626);
        string2131887631 = new StringResource(2131887631);
        string2131887633 = new StringResource(2131887633);
        string2131887628 = new StringResource(2131887628);
        string2131887620 = new StringResource(2131887620);
        string2131887618 = new StringResource(2131887618);
        string2131887621 = new StringResource(2131887621);
        string2131887623 = new StringResource(2131887623);
        string2131887619 = new StringResource(2131887619);
        string2131887622 = new StringResource(2131887622);
        string2131887624 = new StringResource(2131887624);
        string2131887883 = new StringResource(2131887883);
        string2131887881 = new StringResource(2131887881);
        string2131887639 = new StringResource(2131887639);
        string2131887640 = new StringResource(2131887640);
        string2131887635 = new StringResource(2131887635);
        string2131887638 = new StringResource(2131887638);
        string2131887634 = new StringResource(2131887634);
        string2131887637 = new StringResource(2131887637);
        string2131887636 = new StringResource(2131887636);
        string2131886227 = new StringResource(2131886227);
        string2131886615 = new StringResource(2131886615);
        string2131888431 = new StringResource(2131888431);
        string2131886645 = new StringResource(2131886645);
        string2131888753 = new StringResource(2131888753);
        string2131886168 = new StringResource(2131886168);
        string2131886169 = new StringResource(2131886169);
        string2131888246 = new StringResource(2131888246);
        string2131886128 = new StringResource(2131886128);
        string2131886592 = new StringResource(2131886592);
        string2131888266 = new StringResource(2131888266);
        string2131888240 = new StringResource(2131888240);
        string2131887894 = new StringResource(2131887894);
        string2131888383 = new StringResource(2131888383);
        string2131888382 = new StringResource(2131888382);
        string2131886257 = new StringResource(2131886257);
        string2131886139 = new StringResource(2131886139);
        string2131886805 = new StringResource(2131886805);
        string2131888081 = new StringResource(2131888081);
        string2131888072 = new StringResource(2131888072);
        string2131886644 = new StringResource(2131886644);
        string2131886763 = new StringResource(2131886763);
        string2131886762 = new StringResource(2131886762);
        string2131887012 = new StringResource(2131887012);
        string2131887831 = new StringResource(2131887831);
        string2131888282 = new StringResource(2131888282);
        string2131886582 = new StringResource(2131886582);
        string2131886138 = new StringResource(2131886138);
        string2131886293 = new StringResource(2131886293);
        string2131886135 = new StringResource(2131886135);
        string2131886133 = new StringResource(2131886133);
        string2131888250 = new StringResource(2131888250);
        string2131888252 = new StringResource(2131888252);
        string2131888251 = new StringResource(2131888251);
        string2131888506 = new StringResource(2131888506);
        string2131888242 = new StringResource(2131888242);
        string2131888243 = new StringResource(2131888243);
        string2131888248 = new StringResource(2131888248);
        string2131888249 = new StringResource(2131888249);
        string2131886573 = new StringResource(2131886573);
        string2131886737 = new StringResource(2131886737);
        string2131887033 = new StringResource(2131887033);
        string2131888268 = new StringResource(2131888268);
        string2131886263 = new StringResource(2131886263);
        string2131888755 = new StringResource(2131888755);
        string2131888758 = new StringResource(2131888758);
        string2131886760 = new StringResource(2131886760);
        string2131886669 = new StringResource(2131886669);
        string2131888067 = new StringResource(2131888067);
        string2131888078 = new StringResource(2131888078);
        string2131888068 = new StringResource(2131888068);
        string2131888069 = new StringResource(2131888069);
        string2131888070 = new StringResource(2131888070);
        string2131886881 = new StringResource(2131886881);
        string2131887108 = new StringResource(2131887108);
        string2131887839 = new StringResource(2131887839);
        string2131888079 = new StringResource(2131888079);
        string2131887104 = new StringResource(2131887104);
        string2131886492 = new StringResource(2131886492);
        string2131888448 = new StringResource(2131888448);
        string2131886859 = new StringResource(2131886859);
        string2131886589 = new StringResource(2131886589);
        string2131888759 = new StringResource(2131888759);
        string2131887885 = new StringResource(2131887885);
        string2131886736 = new StringResource(2131886736);
        string2131888267 = new StringResource(2131888267);
        string2131886590 = new StringResource(2131886590);
        string2131886583 = new StringResource(2131886583);
        string2131887237 = new StringResource(2131887237);
        string2131886581 = new StringResource(2131886581);
        string2131887916 = new StringResource(2131887916);
        string2131886340 = new StringResource(2131886340);
        string2131886345 = new StringResource(2131886345);
        string2131886346 = new StringResource(2131886346);
        string2131886339 = new StringResource(2131886339);
        string2131886341 = new StringResource(2131886341);
        string2131886344 = new StringResource(2131886344);
        string2131886342 = new StringResource(2131886342);
        string2131886343 = new StringResource(2131886343);
        string2131886336 = new StringResource(2131886336);
        string2131886337 = new StringResource(2131886337);
        string2131886338 = new StringResource(2131886338);
        string2131886334 = new StringResource(2131886334);
        string2131886335 = new StringResource(2131886335);
        string2131886332 = new StringResource(2131886332);
        string2131886331 = new StringResource(2131886331);
        string2131886333 = new StringResource(2131886333);
        string2131887860 = new StringResource(2131887860);
        string2131887859 = new StringResource(2131887859);
        string2131887853 = new StringResource(2131887853);
        string2131887854 = new StringResource(2131887854);
        string2131887856 = new StringResource(2131887856);
        string2131887857 = new StringResource(2131887857);
        string2131887855 = new StringResource(2131887855);
        string2131887858 = new StringResource(2131887858);
        string2131886238 = new StringResource(2131886238);
        string2131886239 = new StringResource(2131886239);
        string2131886240 = new StringResource(2131886240);
        string2131886237 = new StringResource(2131886237);
        string2131886841 = new StringResource(2131886841);
        string2131886842 = new StringResource(2131886842);
        string2131887666 = new StringResource(2131887666);
        string2131888708 = new StringResource(2131888708);
        string2131886956 = new StringResource(2131886956);
        string2131886955 = new StringResource(2131886955);
        string2131886959 = new StringResource(2131886959);
        string2131886958 = new StringResource(2131886958);
        string2131886973 = new StringResource(2131886973);
        string2131886972 = new StringResource(2131886972);
        string2131886593 = new StringResource(2131886593);
        string2131887353 = new StringResource(2131887353);
        string2131887431 = new StringResource(2131887431);
        string2131887115 = new StringResource(2131887115);
        string2131887733 = new StringResource(2131887733);
        string2131887732 = new StringResource(2131887732);
        string2131887764 = new StringResource(2131887764);
        string2131887762 = new StringResource(2131887762);
        string2131887737 = new StringResource(2131887737);
        string2131887736 = new StringResource(2131887736);
        string2131887114 = new StringResource(2131887114);
        string2131887111 = new StringResource(2131887111);
        string2131887112 = new StringResource(2131887112);
        string2131887113 = new StringResource(2131887113);
        string2131887731 = new StringResource(2131887731);
        string2131887730 = new StringResource(2131887730);
        string2131887729 = new StringResource(2131887729);
        string2131887715 = new StringResource(2131887715);
        string2131887716 = new StringResource(2131887716);
        string2131887713 = new StringResource(2131887713);
        string2131887714 = new StringResource(2131887714);
        string2131887717 = new StringResource(2131887717);
        string2131887718 = new StringResource(2131887718);
        string2131887760 = new StringResource(2131887760);
        string2131887761 = new StringResource(2131887761);
        string2131887728 = new StringResource(2131887728);
        string2131887725 = new StringResource(2131887725);
        string2131887727 = new StringResource(2131887727);
        string2131887724 = new StringResource(2131887724);
        string2131887726 = new StringResource(2131887726);
        string2131887723 = new StringResource(2131887723);
        string2131887759 = new StringResource(2131887759);
        string2131887758 = new StringResource(2131887758);
        string2131887741 = new StringResource(2131887741);
        string2131887740 = new StringResource(2131887740);
        string2131887743 = new StringResource(2131887743);
        string2131887742 = new StringResource(2131887742);
        string2131887745 = new StringResource(2131887745);
        string2131887744 = new StringResource(2131887744);
        string2131887747 = new StringResource(2131887747);
        string2131887746 = new StringResource(2131887746);
        string2131887749 = new StringResource(2131887749);
        string2131887748 = new StringResource(2131887748);
        string2131887751 = new StringResource(2131887751);
        string2131887750 = new StringResource(2131887750);
        string2131887753 = new StringResource(2131887753);
        string2131887752 = new StringResource(2131887752);
        string2131887755 = new StringResource(2131887755);
        string2131887754 = new StringResource(2131887754);
        string2131887757 = new StringResource(2131887757);
        string2131887756 = new StringResource(2131887756);
        string2131887739 = new StringResource(2131887739);
        string2131887738 = new StringResource(2131887738);
        string2131887735 = new StringResource(2131887735);
        string2131887734 = new StringResource(2131887734);
        string2131887990 = new StringResource(2131887990);
        string2131887984 = new StringResource(2131887984);
        string2131887986 = new StringResource(2131887986);
        string2131887989 = new StringResource(2131887989);
        string2131887985 = new StringResource(2131887985);
        string2131887983 = new StringResource(2131887983);
        string2131887991 = new StringResource(2131887991);
        string2131887283 = new StringResource(2131887283);
        string2131887282 = new StringResource(2131887282);
        string2131887314 = new StringResource(2131887314);
        string2131887313 = new StringResource(2131887313);
        string2131887312 = new StringResource(2131887312);
        string2131887311 = new StringResource(2131887311);
        string2131887277 = new StringResource(2131887277);
        string2131887260 = new StringResource(2131887260);
        string2131887259 = new StringResource(2131887259);
        string2131887258 = new StringResource(2131887258);
        string2131887257 = new StringResource(2131887257);
        string2131887261 = new StringResource(2131887261);
        string2131887265 = new StringResource(2131887265);
        string2131887264 = new StringResource(2131887264);
        string2131887263 = new StringResource(2131887263);
        string2131887262 = new StringResource(2131887262);
        string2131887275 = new StringResource(2131887275);
        string2131887274 = new StringResource(2131887274);
        string2131887273 = new StringResource(2131887273);
        string2131887272 = new StringResource(2131887272);
        string2131887271 = new StringResource(2131887271);
        string2131887266 = new StringResource(2131887266);
        string2131887270 = new StringResource(2131887270);
        string2131887269 = new StringResource(2131887269);
        string2131887268 = new StringResource(2131887268);
        string2131887267 = new StringResource(2131887267);
        string2131887276 = new StringResource(2131887276);
        string2131887281 = new StringResource(2131887281);
        string2131887280 = new StringResource(2131887280);
        string2131887279 = new StringResource(2131887279);
        string2131887278 = new StringResource(2131887278);
        string2131888537 = new StringResource(2131888537);
        string2131886791 = new StringResource(2131886791);
        string2131886236 = new StringResource(2131886236);
        string2131886789 = new StringResource(2131886789);
        string2131886113 = new StringResource(2131886113);
        string2131887978 = new StringResource(2131887978);
        string2131887168 = new StringResource(2131887168);
        string2131886311 = new StringResource(2131886311);
        string2131887157 = new StringResource(2131887157);
        string2131887121 = new StringResource(2131887121);
        string2131888205 = new StringResource(2131888205);
        string2131888750 = new StringResource(2131888750);
        string2131886193 = new StringResource(2131886193);
        string2131886324 = new StringResource(2131886324);
        string2131886114 = new StringResource(2131886114);
        string2131888271 = new StringResource(2131888271);
        string2131887667 = new StringResource(2131887667);
        string2131888706 = new StringResource(2131888706);
        string2131887988 = new StringResource(2131887988);
        string2131887987 = new StringResource(2131887987);
        string2131887793 = new StringResource(2131887793);
        string2131886170 = new StringResource(2131886170);
        string2131887797 = new StringResource(2131887797);
        string2131888372 = new StringResource(2131888372);
        string2131888374 = new StringResource(2131888374);
        string2131888370 = new StringResource(2131888370);
        string2131888371 = new StringResource(2131888371);
        string2131886312 = new StringResource(2131886312);
        string2131886313 = new StringResource(2131886313);
        string2131887141 = new StringResource(2131887141);
        string2131887158 = new StringResource(2131887158);
        string2131887159 = new StringResource(2131887159);
        string2131887122 = new StringResource(2131887122);
        string2131887123 = new StringResource(2131887123);
        string2131887154 = new StringResource(2131887154);
        string2131887155 = new StringResource(2131887155);
        string2131887153 = new StringResource(2131887153);
        string2131887139 = new StringResource(2131887139);
        string2131887127 = new StringResource(2131887127);
        string2131887126 = new StringResource(2131887126);
        string2131887129 = new StringResource(2131887129);
        string2131887124 = new StringResource(2131887124);
        string2131887128 = new StringResource(2131887128);
        string2131887125 = new StringResource(2131887125);
        string2131886195 = new StringResource(2131886195);
        string2131887228 = new StringResource(2131887228);
        string2131887225 = new StringResource(2131887225);
        string2131887226 = new StringResource(2131887226);
        string2131887227 = new StringResource(2131887227);
        string2131886164 = new StringResource(2131886164);
        string2131886156 = new StringResource(2131886156);
        string2131886161 = new StringResource(2131886161);
        string2131886154 = new StringResource(2131886154);
        string2131886162 = new StringResource(2131886162);
        string2131886155 = new StringResource(2131886155);
        string2131886149 = new StringResource(2131886149);
        string2131886150 = new StringResource(2131886150);
        string2131886152 = new StringResource(2131886152);
        string2131886151 = new StringResource(2131886151);
        string2131886153 = new StringResource(2131886153);
        string2131887869 = new StringResource(2131887869);
        string2131888757 = new StringResource(2131888757);
        string2131887908 = new StringResource(2131887908);
        string2131886788 = new StringResource(2131886788);
        string2131886258 = new StringResource(2131886258);
        string2131887909 = new StringResource(2131887909);
        string2131886221 = new StringResource(2131886221);
        string2131888710 = new StringResource(2131888710);
        string2131888127 = new StringResource(2131888127);
        string2131888066 = new StringResource(2131888066);
        string2131887879 = new StringResource(2131887879);
        string2131887878 = new StringResource(2131887878);
        string2131886780 = new StringResource(2131886780);
        string2131887333 = new StringResource(2131887333);
        string2131887332 = new StringResource(2131887332);
        string2131888389 = new StringResource(2131888389);
        string2131886491 = new StringResource(2131886491);
        string2131887201 = new StringResource(2131887201);
        string2131887664 = new StringResource(2131887664);
        string2131886256 = new StringResource(2131886256);
        string2131887304 = new StringResource(2131887304);
        string2131887303 = new StringResource(2131887303);
        string2131887290 = new StringResource(2131887290);
        string2131887302 = new StringResource(2131887302);
        string2131887836 = new StringResource(2131887836);
        string2131887834 = new StringResource(2131887834);
        string2131887835 = new StringResource(2131887835);
        string2131886377 = new StringResource(2131886377);
        string2131888115 = new StringResource(2131888115);
        string2131886785 = new StringResource(2131886785);
        string2131886381 = new StringResource(2131886381);
        string2131886382 = new StringResource(2131886382);
        string2131888119 = new StringResource(2131888119);
        string2131888118 = new StringResource(2131888118);
        string2131888117 = new StringResource(2131888117);
        string2131886782 = new StringResource(2131886782);
        string2131888116 = new StringResource(2131888116);
        string2131887166 = new StringResource(2131887166);
        string2131886165 = new StringResource(2131886165);
        string2131886216 = new StringResource(2131886216);
        string2131886776 = new StringResource(2131886776);
        string2131887165 = new StringResource(2131887165);
        string2131888200 = new StringResource(2131888200);
        string2131888440 = new StringResource(2131888440);
        string2131887967 = new StringResource(2131887967);
        string2131887968 = new StringResource(2131887968);
        string2131887966 = new StringResource(2131887966);
        string2131887957 = new StringResource(2131887957);
        string2131887956 = new StringResource(2131887956);
        string2131887955 = new StringResource(2131887955);
        string2131887954 = new StringResource(2131887954);
        string2131887953 = new StringResource(2131887953);
        string2131887951 = new StringResource(2131887951);
        string2131887952 = new StringResource(2131887952);
        string2131887950 = new StringResource(2131887950);
        string2131887969 = new StringResource(2131887969);
        string2131887965 = new StringResource(2131887965);
        string2131887964 = new StringResource(2131887964);
        string2131887963 = new StringResource(2131887963);
        string2131887962 = new StringResource(2131887962);
        string2131887961 = new StringResource(2131887961);
        string2131887959 = new StringResource(2131887959);
        string2131887960 = new StringResource(2131887960);
        string2131887958 = new StringResource(2131887958);
        string2131887873 = new StringResource(2131887873);
        string2131887875 = new StringResource(2131887875);
        string2131887876 = new StringResource(2131887876);
        string2131887874 = new StringResource(2131887874);
        string2131887877 = new StringResource(2131887877);
        string2131887872 = new StringResource(2131887872);
        string2131887871 = new StringResource(2131887871);
        string2131887870 = new StringResource(2131887870);
        string2131888232 = new StringResource(2131888232);
        string2131888221 = new StringResource(2131888221);
        string2131888218 = new StringResource(2131888218);
        string2131888222 = new StringResource(2131888222);
        string2131888220 = new StringResource(2131888220);
        string2131888219 = new StringResource(2131888219);
        string2131888225 = new StringResource(2131888225);
        string2131888226 = new StringResource(2131888226);
        string2131888223 = new StringResource(2131888223);
        string2131888233 = new StringResource(2131888233);
        string2131888231 = new StringResource(2131888231);
        string2131888227 = new StringResource(2131888227);
        string2131888208 = new StringResource(2131888208);
        string2131888209 = new StringResource(2131888209);
        string2131888217 = new StringResource(2131888217);
        string2131888235 = new StringResource(2131888235);
        string2131888216 = new StringResource(2131888216);
        string2131888228 = new StringResource(2131888228);
        string2131888230 = new StringResource(2131888230);
        string2131888215 = new StringResource(2131888215);
        string2131888229 = new StringResource(2131888229);
        string2131888224 = new StringResource(2131888224);
        string2131888234 = new StringResource(2131888234);
        string2131888751 = new StringResource(2131888751);
        string2131888065 = new StringResource(2131888065);
        string2131886399 = new StringResource(2131886399);
        string2131886400 = new StringResource(2131886400);
        string2131886397 = new StringResource(2131886397);
        string2131886629 = new StringResource(2131886629);
        string2131886938 = new StringResource(2131886938);
        string2131887181 = new StringResource(2131887181);
        string2131887789 = new StringResource(2131887789);
        string2131886660 = new StringResource(2131886660);
        string2131886871 = new StringResource(2131886871);
        string2131888376 = new StringResource(2131888376);
        string2131888377 = new StringResource(2131888377);
        string2131888375 = new StringResource(2131888375);
        string2131888202 = new StringResource(2131888202);
        string2131888203 = new StringResource(2131888203);
        string2131886872 = new StringResource(2131886872);
        string2131886837 = new StringResource(2131886837);
        string2131887183 = new StringResource(2131887183);
        string2131888754 = new StringResource(2131888754);
        string2131887182 = new StringResource(2131887182);
        string2131886828 = new StringResource(2131886828);
        string2131886840 = new StringResource(2131886840);
        string2131886396 = new StringResource(2131886396);
        string2131888049 = new StringResource(2131888049);
        string2131887688 = new StringResource(2131887688);
        string2131886655 = new StringResource(2131886655);
        string2131886654 = new StringResource(2131886654);
        string2131886390 = new StringResource(2131886390);
        string2131888048 = new StringResource(2131888048);
        string2131888736 = new StringResource(2131888736);
        string2131886990 = new StringResource(2131886990);
        string2131886663 = new StringResource(2131886663);
        string2131886661 = new StringResource(2131886661);
        string2131886664 = new StringResource(2131886664);
        string2131886662 = new StringResource(2131886662);
        string2131887683 = new StringResource(2131887683);
        string2131888454 = new StringResource(2131888454);
        string2131886406 = new StringResource(2131886406);
        string2131886403 = new StringResource(2131886403);
        string2131886408 = new StringResource(2131886408);
        string2131886405 = new StringResource(2131886405);
        string2131886409 = new StringResource(2131886409);
        string2131886407 = new StringResource(2131886407);
        string2131886404 = new StringResource(2131886404);
        string2131887430 = new StringResource(2131887430);
        string2131887429 = new StringResource(2131887429);
        string2131886680 = new StringResource(2131886680);
        string2131886778 = new StringResource(2131886778);
        string2131886777 = new StringResource(2131886777);
        string2131886678 = new StringResource(2131886678);
        string2131886817 = new StringResource(2131886817);
        string2131886395 = new StringResource(2131886395);
        string2131886394 = new StringResource(2131886394);
        string2131886392 = new StringResource(2131886392);
        string2131886393 = new StringResource(2131886393);
        string2131886391 = new StringResource(2131886391);
        string2131886856 = new StringResource(2131886856);
        string2131888076 = new StringResource(2131888076);
        string2131886620 = new StringResource(2131886620);
        string2131886836 = new StringResource(2131886836);
        string2131888015 = new StringResource(2131888015);
        string2131887710 = new StringResource(2131887710);
        string2131888014 = new StringResource(2131888014);
        string2131886786 = new StringResource(2131886786);
        string2131888500 = new StringResource(2131888500);
        string2131886604 = new StringResource(2131886604);
        string2131887665 = new StringResource(2131887665);
        string2131886490 = new StringResource(2131886490);
        string2131888501 = new StringResource(2131888501);
        string2131888197 = new StringResource(2131888197);
        string2131888201 = new StringResource(2131888201);
        string2131886796 = new StringResource(2131886796);
        string2131886626 = new StringResource(2131886626);
        string2131887289 = new StringResource(2131887289);
        string2131886792 = new StringResource(2131886792);
        string2131887187 = new StringResource(2131887187);
        string2131887287 = new StringResource(2131887287);
        string2131888734 = new StringResource(2131888734);
        string2131886787 = new StringResource(2131886787);
        string2131886375 = new StringResource(2131886375);
        string2131886635 = new StringResource(2131886635);
        string2131886636 = new StringResource(2131886636);
        string2131886621 = new StringResource(2131886621);
        string2131886632 = new StringResource(2131886632);
        string2131888386 = new StringResource(2131888386);
        string2131888387 = new StringResource(2131888387);
        string2131888711 = new StringResource(2131888711);
        string2131886851 = new StringResource(2131886851);
        string2131886790 = new StringResource(2131886790);
        string2131886623 = new StringResource(2131886623);
        string2131887288 = new StringResource(2131887288);
        string2131887837 = new StringResource(2131887837);
        string2131886986 = new StringResource(2131886986);
        string2131886631 = new StringResource(2131886631);
        string2131886878 = new StringResource(2131886878);
        string2131886350 = new StringResource(2131886350);
        string2131888493 = new StringResource(2131888493);
        string2131888712 = new StringResource(2131888712);
        string2131886797 = new StringResource(2131886797);
        string2131888494 = new StringResource(2131888494);
        string2131886799 = new StringResource(2131886799);
        string2131888075 = new StringResource(2131888075);
        string2131887788 = new StringResource(2131887788);
        string2131886617 = new StringResource(2131886617);
        string2131888050 = new StringResource(2131888050);
        string2131888053 = new StringResource(2131888053);
        string2131888052 = new StringResource(2131888052);
        string2131888051 = new StringResource(2131888051);
        string2131886633 = new StringResource(2131886633);
        string2131888056 = new StringResource(2131888056);
        string2131888054 = new StringResource(2131888054);
        string2131888055 = new StringResource(2131888055);
        string2131886634 = new StringResource(2131886634);
        string2131886618 = new StringResource(2131886618);
        string2131887199 = new StringResource(2131887199);
        string2131887766 = new StringResource(2131887766);
        string2131886388 = new StringResource(2131886388);
        string2131887236 = new StringResource(2131887236);
        string2131888505 = new StringResource(2131888505);
        string2131886744 = new StringResource(2131886744);
        string2131887500 = new StringResource(2131887500);
        string2131887499 = new StringResource(2131887499);
        string2131886628 = new StringResource(2131886628);
        string2131886619 = new StringResource(2131886619);
        string2131886401 = new StringResource(2131886401);
        string2131888727 = new StringResource(2131888727);
        string2131888364 = new StringResource(2131888364);
        string2131886402 = new StringResource(2131886402);
        string2131887047 = new StringResource(2131887047);
        string2131887255 = new StringResource(2131887255);
        string2131888719 = new StringResource(2131888719);
        string2131887253 = new StringResource(2131887253);
        string2131887254 = new StringResource(2131887254);
        string2131887256 = new StringResource(2131887256);
        string2131888763 = new StringResource(2131888763);
        string2131887319 = new StringResource(2131887319);
        string2131887320 = new StringResource(2131887320);
        string2131887318 = new StringResource(2131887318);
        string2131888747 = new StringResource(2131888747);
        string2131888746 = new StringResource(2131888746);
        string2131887119 = new StringResource(2131887119);
        string2131887140 = new StringResource(2131887140);
        string2131886160 = new StringResource(2131886160);
        string2131886146 = new StringResource(2131886146);
        string2131886163 = new StringResource(2131886163);
        string2131886147 = new StringResource(2131886147);
        string2131886157 = new StringResource(2131886157);
        string2131886158 = new StringResource(2131886158);
        string2131888740 = new StringResource(2131888740);
        string2131888718 = new StringResource(2131888718);
        string2131887048 = new StringResource(2131887048);
        string2131887049 = new StringResource(2131887049);
        string2131888739 = new StringResource(2131888739);
        string2131887046 = new StringResource(2131887046);
        string2131886348 = new StringResource(2131886348);
        string2131887045 = new StringResource(2131887045);
        string2131887924 = new StringResource(2131887924);
        string2131887925 = new StringResource(2131887925);
        string2131887935 = new StringResource(2131887935);
        string2131887937 = new StringResource(2131887937);
        string2131887934 = new StringResource(2131887934);
        string2131887946 = new StringResource(2131887946);
        string2131887940 = new StringResource(2131887940);
        string2131887930 = new StringResource(2131887930);
        string2131887936 = new StringResource(2131887936);
        string2131887941 = new StringResource(2131887941);
        string2131887931 = new StringResource(2131887931);
        string2131887939 = new StringResource(2131887939);
        string2131887947 = new StringResource(2131887947);
        string2131887932 = new StringResource(2131887932);
        string2131887945 = new StringResource(2131887945);
        string2131887933 = new StringResource(2131887933);
        string2131887938 = new StringResource(2131887938);
        string2131887943 = new StringResource(2131887943);
        string2131888350 = new StringResource(2131888350);
        string2131888351 = new StringResource(2131888351);
        string2131888354 = new StringResource(2131888354);
        string2131888356 = new StringResource(2131888356);
        string2131888355 = new StringResource(2131888355);
        string2131888357 = new StringResource(2131888357);
        string2131888352 = new StringResource(2131888352);
        string2131888353 = new StringResource(2131888353);
        string2131888358 = new StringResource(2131888358);
        string2131887927 = new StringResource(2131887927);
        string2131887928 = new StringResource(2131887928);
        string2131887929 = new StringResource(2131887929);
        string2131887942 = new StringResource(2131887942);
        string2131887948 = new StringResource(2131887948);
        string2131887926 = new StringResource(2131887926);
        string2131887078 = new StringResource(2131887078);
        string2131887087 = new StringResource(2131887087);
        string2131887944 = new StringResource(2131887944);
        string2131887887 = new StringResource(2131887887);
        string2131887890 = new StringResource(2131887890);
        string2131887892 = new StringResource(2131887892);
        string2131887889 = new StringResource(2131887889);
        string2131887891 = new StringResource(2131887891);
        string2131887893 = new StringResource(2131887893);
        string2131887888 = new StringResource(2131887888);
        string2131887922 = new StringResource(2131887922);
        string2131887921 = new StringResource(2131887921);
        string2131888343 = new StringResource(2131888343);
        string2131888341 = new StringResource(2131888341);
        string2131888342 = new StringResource(2131888342);
        string2131888340 = new StringResource(2131888340);
        string2131886498 = new StringResource(2131886498);
        string2131886497 = new StringResource(2131886497);
        string2131886499 = new StringResource(2131886499);
        string2131886500 = new StringResource(2131886500);
        string2131886496 = new StringResource(2131886496);
        string2131888337 = new StringResource(2131888337);
        string2131888336 = new StringResource(2131888336);
        string2131888338 = new StringResource(2131888338);
        string2131888339 = new StringResource(2131888339);
        string2131888335 = new StringResource(2131888335);
        string2131887923 = new StringResource(2131887923);
        string2131886495 = new StringResource(2131886495);
        string2131886494 = new StringResource(2131886494);
        string2131887057 = new StringResource(2131887057);
        string2131887054 = new StringResource(2131887054);
        string2131887055 = new StringResource(2131887055);
        string2131887056 = new StringResource(2131887056);
        string2131887053 = new StringResource(2131887053);
        string2131887058 = new StringResource(2131887058);
        string2131887074 = new StringResource(2131887074);
        string2131887075 = new StringResource(2131887075);
        string2131887069 = new StringResource(2131887069);
        string2131887065 = new StringResource(2131887065);
        string2131887076 = new StringResource(2131887076);
        string2131887068 = new StringResource(2131887068);
        string2131887070 = new StringResource(2131887070);
        string2131887071 = new StringResource(2131887071);
        string2131887072 = new StringResource(2131887072);
        string2131887073 = new StringResource(2131887073);
        string2131887067 = new StringResource(2131887067);
        string2131887066 = new StringResource(2131887066);
        string2131887059 = new StringResource(2131887059);
        string2131887060 = new StringResource(2131887060);
        string2131887062 = new StringResource(2131887062);
        string2131887061 = new StringResource(2131887061);
        string2131887064 = new StringResource(2131887064);
        string2131887063 = new StringResource(2131887063);
        string2131887077 = new StringResource(2131887077);
        string2131887841 = new StringResource(2131887841);
        string2131887672 = new StringResource(2131887672);
        string2131887661 = new StringResource(2131887661);
        string2131887223 = new StringResource(2131887223);
        string2131887244 = new StringResource(2131887244);
        string2131887243 = new StringResource(2131887243);
        string2131888299 = new StringResource(2131888299);
        string2131888109 = new StringResource(2131888109);
        string2131887135 = new StringResource(2131887135);
        string2131886445 = new StringResource(2131886445);
        string2131887719 = new StringResource(2131887719);
        string2131887671 = new StringResource(2131887671);
        string2131887241 = new StringResource(2131887241);
        string2131887242 = new StringResource(2131887242);
        string2131886295 = new StringResource(2131886295);
        string2131886296 = new StringResource(2131886296);
        string2131886294 = new StringResource(2131886294);
        string2131887044 = new StringResource(2131887044);
        string2131887043 = new StringResource(2131887043);
        string2131886301 = new StringResource(2131886301);
        string2131886299 = new StringResource(2131886299);
        string2131886668 = new StringResource(2131886668);
        string2131886656 = new StringResource(2131886656);
        string2131886665 = new StringResource(2131886665);
        string2131886648 = new StringResource(2131886648);
        string2131886666 = new StringResource(2131886666);
        string2131886649 = new StringResource(2131886649);
        string2131886304 = new StringResource(2131886304);
        string2131886303 = new StringResource(2131886303);
        string2131886302 = new StringResource(2131886302);
        string2131886297 = new StringResource(2131886297);
        string2131886310 = new StringResource(2131886310);
        string2131887051 = new StringResource(2131887051);
        string2131886587 = new StringResource(2131886587);
        string2131886298 = new StringResource(2131886298);
        string2131886671 = new StringResource(2131886671);
        string2131886670 = new StringResource(2131886670);
        string2131888725 = new StringResource(2131888725);
        string2131886166 = new StringResource(2131886166);
        string2131886822 = new StringResource(2131886822);
        string2131886875 = new StringResource(2131886875);
        string2131886830 = new StringResource(2131886830);
        string2131886823 = new StringResource(2131886823);
        string2131886861 = new StringResource(2131886861);
        string2131887772 = new StringResource(2131887772);
        string2131887770 = new StringResource(2131887770);
        string2131886137 = new StringResource(2131886137);
        string2131888238 = new StringResource(2131888238);
        string2131888726 = new StringResource(2131888726);
        string2131888130 = new StringResource(2131888130);
        string2131888131 = new StringResource(2131888131);
        string2131888133 = new StringResource(2131888133);
        string2131888132 = new StringResource(2131888132);
        string2131886127 = new StringResource(2131886127);
        string2131886308 = new StringResource(2131886308);
        string2131888105 = new StringResource(2131888105);
        string2131887213 = new StringResource(2131887213);
        string2131887207 = new StringResource(2131887207);
        string2131887208 = new StringResource(2131887208);
        string2131887218 = new StringResource(2131887218);
        string2131887214 = new StringResource(2131887214);
        string2131887211 = new StringResource(2131887211);
        string2131887217 = new StringResource(2131887217);
        string2131887206 = new StringResource(2131887206);
        string2131887216 = new StringResource(2131887216);
        string2131887209 = new StringResource(2131887209);
        string2131887215 = new StringResource(2131887215);
        string2131887210 = new StringResource(2131887210);
        string2131888255 = new StringResource(2131888255);
        string2131888263 = new StringResource(2131888263);
        string2131888259 = new StringResource(2131888259);
        string2131888258 = new StringResource(2131888258);
        string2131888262 = new StringResource(2131888262);
        string2131888254 = new StringResource(2131888254);
        string2131888261 = new StringResource(2131888261);
        string2131888256 = new StringResource(2131888256);
        string2131888260 = new StringResource(2131888260);
        string2131888257 = new StringResource(2131888257);
        string2131887249 = new StringResource(2131887249);
        string2131888135 = new StringResource(2131888135);
        string2131886606 = new StringResource(2131886606);
        string2131887250 = new StringResource(2131887250);
        string2131888089 = new StringResource(2131888089);
        string2131886306 = new StringResource(2131886306);
        string2131886307 = new StringResource(2131886307);
        string2131886305 = new StringResource(2131886305);
        string2131886309 = new StringResource(2131886309);
        string2131887408 = new StringResource(2131887408);
        string2131887410 = new StringResource(2131887410);
        string2131887407 = new StringResource(2131887407);
        string2131887409 = new StringResource(2131887409);
        string2131888013 = new StringResource(2131888013);
        string2131888012 = new StringResource(2131888012);
        string2131886271 = new StringResource(2131886271);
        string2131886268 = new StringResource(2131886268);
        string2131886269 = new StringResource(2131886269);
        string2131886267 = new StringResource(2131886267);
        string2131886273 = new StringResource(2131886273);
        string2131886266 = new StringResource(2131886266);
        string2131886270 = new StringResource(2131886270);
        string2131886272 = new StringResource(2131886272);
        string2131888486 = new StringResource(2131888486);
        string2131888483 = new StringResource(2131888483);
        string2131888484 = new StringResource(2131888484);
        string2131888482 = new StringResource(2131888482);
        string2131888488 = new StringResource(2131888488);
        string2131888481 = new StringResource(2131888481);
        string2131888485 = new StringResource(2131888485);
        string2131888487 = new StringResource(2131888487);
        string2131887392 = new StringResource(2131887392);
        string2131887397 = new StringResource(2131887397);
        string2131887398 = new StringResource(2131887398);
        string2131887399 = new StringResource(2131887399);
        string2131887400 = new StringResource(2131887400);
        string2131888064 = new StringResource(2131888064);
        string2131886380 = new StringResource(2131886380);
        string2131886383 = new StringResource(2131886383);
        string2131886378 = new StringResource(2131886378);
        string2131887404 = new StringResource(2131887404);
        string2131887405 = new StringResource(2131887405);
        string2131887403 = new StringResource(2131887403);
        string2131886854 = new StringResource(2131886854);
        string2131886818 = new StringResource(2131886818);
        string2131886815 = new StringResource(2131886815);
        string2131887212 = new StringResource(2131887212);
        string2131887204 = new StringResource(2131887204);
        string2131887205 = new StringResource(2131887205);
        string2131886501 = new StringResource(2131886501);
        string2131886502 = new StringResource(2131886502);
        string2131887421 = new StringResource(2131887421);
        string2131887422 = new StringResource(2131887422);
        string2131887423 = new StringResource(2131887423);
        string2131886354 = new StringResource(2131886354);
        string2131886355 = new StringResource(2131886355);
        string2131886356 = new StringResource(2131886356);
        string2131886172 = new StringResource(2131886172);
        string2131888737 = new StringResource(2131888737);
        string2131886328 = new StringResource(2131886328);
        string2131886329 = new StringResource(2131886329);
        string2131886357 = new StringResource(2131886357);
        string2131886358 = new StringResource(2131886358);
        string2131886371 = new StringResource(2131886371);
        string2131886551 = new StringResource(2131886551);
        string2131887103 = new StringResource(2131887103);
        string2131888083 = new StringResource(2131888083);
        string2131888707 = new StringResource(2131888707);
        string2131888071 = new StringResource(2131888071);
        string2131887102 = new StringResource(2131887102);
        string2131886804 = new StringResource(2131886804);
        string2131887428 = new StringResource(2131887428);
        string2131886503 = new StringResource(2131886503);
        string2131887971 = new StringResource(2131887971);
        string2131888141 = new StringResource(2131888141);
        string2131887644 = new StringResource(2131887644);
        string2131888395 = new StringResource(2131888395);
        string2131886108 = new StringResource(2131886108);
        string2131887004 = new StringResource(2131887004);
        string2131887008 = new StringResource(2131887008);
        string2131887005 = new StringResource(2131887005);
        string2131887006 = new StringResource(2131887006);
        string2131887007 = new StringResource(2131887007);
        string2131886591 = new StringResource(2131886591);
        string2131887050 = new StringResource(2131887050);
        string2131887041 = new StringResource(2131887041);
        string2131887042 = new StringResource(2131887042);
        string2131887101 = new StringResource(2131887101);
        string2131887040 = new StringResource(2131887040);
        string2131887052 = new StringResource(2131887052);
        string2131886417 = new StringResource(2131886417);
        string2131886585 = new StringResource(2131886585);
        string2131887097 = new StringResource(2131887097);
        string2131888073 = new StringResource(2131888073);
        string2131886858 = new StringResource(2131886858);
        string2131887596 = new StringResource(2131887596);
        string2131887815 = new StringResource(2131887815);
        string2131887803 = new StringResource(2131887803);
        string2131887804 = new StringResource(2131887804);
        string2131888760 = new StringResource(2131888760);
        string2131887826 = new StringResource(2131887826);
        string2131887827 = new StringResource(2131887827);
        string2131888368 = new StringResource(2131888368);
        string2131888373 = new StringResource(2131888373);
        string2131887800 = new StringResource(2131887800);
        string2131887818 = new StringResource(2131887818);
        string2131887812 = new StringResource(2131887812);
        string2131887806 = new StringResource(2131887806);
        string2131887809 = new StringResource(2131887809);
        string2131887825 = new StringResource(2131887825);
        string2131888519 = new StringResource(2131888519);
        string2131887807 = new StringResource(2131887807);
        string2131887805 = new StringResource(2131887805);
        string2131887816 = new StringResource(2131887816);
        string2131887810 = new StringResource(2131887810);
        string2131888544 = new StringResource(2131888544);
        string2131886115 = new StringResource(2131886115);
        string2131887808 = new StringResource(2131887808);
        string2131887819 = new StringResource(2131887819);
        string2131887811 = new StringResource(2131887811);
        string2131887821 = new StringResource(2131887821);
        string2131887823 = new StringResource(2131887823);
        string2131887822 = new StringResource(2131887822);
        string2131887801 = new StringResource(2131887801);
        string2131887820 = new StringResource(2131887820);
        string2131887824 = new StringResource(2131887824);
        string2131888714 = new StringResource(2131888714);
        string2131887802 = new StringResource(2131887802);
        string2131887814 = new StringResource(2131887814);
        string2131887813 = new StringResource(2131887813);
        string2131886876 = new StringResource(2131886876);
        string2131886863 = new StringResource(2131886863);
        string2131886862 = new StringResource(2131886862);
        string2131887817 = new StringResource(2131887817);
        string2131888145 = new StringResource(2131888145);
        string2131886813 = new StringResource(2131886813);
        string2131887590 = new StringResource(2131887590);
        string2131887593 = new StringResource(2131887593);
        string2131887589 = new StringResource(2131887589);
        string2131887591 = new StringResource(2131887591);
        string2131887592 = new StringResource(2131887592);
        string2131887585 = new StringResource(2131887585);
        string2131887586 = new StringResource(2131887586);
        string2131887587 = new StringResource(2131887587);
        string2131887584 = new StringResource(2131887584);
        string2131887583 = new StringResource(2131887583);
        string2131887582 = new StringResource(2131887582);
        string2131887594 = new StringResource(2131887594);
        string2131887595 = new StringResource(2131887595);
        string2131888503 = new StringResource(2131888503);
        string2131888504 = new StringResource(2131888504);
        string2131888502 = new StringResource(2131888502);
        string2131888525 = new StringResource(2131888525);
        string2131888529 = new StringResource(2131888529);
        string2131888526 = new StringResource(2131888526);
        string2131888528 = new StringResource(2131888528);
        string2131888530 = new StringResource(2131888530);
        string2131888527 = new StringResource(2131888527);
        string2131888521 = new StringResource(2131888521);
        string2131888523 = new StringResource(2131888523);
        string2131888522 = new StringResource(2131888522);
        string2131888524 = new StringResource(2131888524);
        string2131886802 = new StringResource(2131886802);
        string2131888419 = new StringResource(2131888419);
        string2131887354 = new StringResource(2131887354);
        string2131888723 = new StringResource(2131888723);
        string2131886743 = new StringResource(2131886743);
        string2131887567 = new StringResource(2131887567);
        string2131888745 = new StringResource(2131888745);
        string2131886684 = new StringResource(2131886684);
        string2131886653 = new StringResource(2131886653);
        string2131888492 = new StringResource(2131888492);
        string2131888491 = new StringResource(2131888491);
        string2131887886 = new StringResource(2131887886);
        string2131887192 = new StringResource(2131887192);
        string2131887196 = new StringResource(2131887196);
        string2131887194 = new StringResource(2131887194);
        string2131887193 = new StringResource(2131887193);
        string2131887195 = new StringResource(2131887195);
        string2131886459 = new StringResource(2131886459);
        string2131886458 = new StringResource(2131886458);
        string2131886457 = new StringResource(2131886457);
        string2131888432 = new StringResource(2131888432);
        string2131888430 = new StringResource(2131888430);
        string2131888435 = new StringResource(2131888435);
        string2131887315 = new StringResource(2131887315);
        string2131886456 = new StringResource(2131886456);
        string2131886616 = new StringResource(2131886616);
        string2131887184 = new StringResource(2131887184);
        string2131887185 = new StringResource(2131887185);
        string2131887186 = new StringResource(2131887186);
        string2131886939 = new StringResource(2131886939);
        string2131888044 = new StringResource(2131888044);
        string2131888045 = new StringResource(2131888045);
        string2131888433 = new StringResource(2131888433);
        string2131886460 = new StringResource(2131886460);
        string2131886461 = new StringResource(2131886461);
        string2131886465 = new StringResource(2131886465);
        string2131886466 = new StringResource(2131886466);
        string2131886455 = new StringResource(2131886455);
        string2131886469 = new StringResource(2131886469);
        string2131886470 = new StringResource(2131886470);
        string2131886462 = new StringResource(2131886462);
        string2131886467 = new StringResource(2131886467);
        string2131886468 = new StringResource(2131886468);
        string2131886463 = new StringResource(2131886463);
        string2131886464 = new StringResource(2131886464);
        string2131886471 = new StringResource(2131886471);
        string2131886472 = new StringResource(2131886472);
        string2131888434 = new StringResource(2131888434);
        string2131886225 = new StringResource(2131886225);
        string2131886223 = new StringResource(2131886223);
        string2131886226 = new StringResource(2131886226);
        string2131886224 = new StringResource(2131886224);
        string2131888412 = new StringResource(2131888412);
        string2131888700 = new StringResource(2131888700);
        string2131888701 = new StringResource(2131888701);
        string2131888702 = new StringResource(2131888702);
        string2131888705 = new StringResource(2131888705);
        string2131888703 = new StringResource(2131888703);
        string2131888704 = new StringResource(2131888704);
        string2131888699 = new StringResource(2131888699);
        string2131886431 = new StringResource(2131886431);
        string2131886432 = new StringResource(2131886432);
        string2131886433 = new StringResource(2131886433);
        string2131886430 = new StringResource(2131886430);
        string2131886427 = new StringResource(2131886427);
        string2131886429 = new StringResource(2131886429);
        string2131886428 = new StringResource(2131886428);
        string2131886426 = new StringResource(2131886426);
        string2131886420 = new StringResource(2131886420);
        string2131886425 = new StringResource(2131886425);
        string2131886422 = new StringResource(2131886422);
        string2131886419 = new StringResource(2131886419);
        string2131886424 = new StringResource(2131886424);
        string2131886423 = new StringResource(2131886423);
        string2131886418 = new StringResource(2131886418);
        string2131886563 = new StringResource(2131886563);
        string2131887092 = new StringResource(2131887092);
        string2131888198 = new StringResource(2131888198);
        string2131888199 = new StringResource(2131888199);
        string2131888756 = new StringResource(2131888756);
        string2131888444 = new StringResource(2131888444);
        string2131886718 = new StringResource(2131886718);
        string2131887031 = new StringResource(2131887031);
        string2131887424 = new StringResource(2131887424);
        string2131888550 = new StringResource(2131888550);
        string2131886987 = new StringResource(2131886987);
        string2131888293 = new StringResource(2131888293);
        string2131887972 = new StringResource(2131887972);
        string2131886241 = new StringResource(2131886241);
        string2131886960 = new StringResource(2131886960);
        string2131886963 = new StringResource(2131886963);
        string2131886962 = new StringResource(2131886962);
        string2131886964 = new StringResource(2131886964);
        string2131886967 = new StringResource(2131886967);
        string2131886190 = new StringResource(2131886190);
        string2131886174 = new StringResource(2131886174);
        string2131888443 = new StringResource(2131888443);
        string2131887902 = new StringResource(2131887902);
        string2131886188 = new StringResource(2131886188);
        string2131886176 = new StringResource(2131886176);
        string2131886569 = new StringResource(2131886569);
        string2131886192 = new StringResource(2131886192);
        string2131886185 = new StringResource(2131886185);
        string2131887907 = new StringResource(2131887907);
        string2131886191 = new StringResource(2131886191);
        string2131886175 = new StringResource(2131886175);
        string2131887904 = new StringResource(2131887904);
        string2131886187 = new StringResource(2131886187);
        string2131886178 = new StringResource(2131886178);
        string2131887899 = new StringResource(2131887899);
        string2131886189 = new StringResource(2131886189);
        string2131886171 = new StringResource(2131886171);
        string2131887896 = new StringResource(2131887896);
        string2131886283 = new StringResource(2131886283);
        string2131887779 = new StringResource(2131887779);
        string2131887785 = new StringResource(2131887785);
        string2131886731 = new StringResource(2131886731);
        string2131886286 = new StringResource(2131886286);
        string2131887777 = new StringResource(2131887777);
        string2131887783 = new StringResource(2131887783);
        string2131887413 = new StringResource(2131887413);
        string2131886285 = new StringResource(2131886285);
        string2131887781 = new StringResource(2131887781);
        string2131887787 = new StringResource(2131887787);
        string2131888554 = new StringResource(2131888554);
        string2131886284 = new StringResource(2131886284);
        string2131887780 = new StringResource(2131887780);
        string2131887786 = new StringResource(2131887786);
        string2131886992 = new StringResource(2131886992);
        string2131886281 = new StringResource(2131886281);
        string2131887776 = new StringResource(2131887776);
        string2131887782 = new StringResource(2131887782);
        string2131887426 = new StringResource(2131887426);
        string2131886282 = new StringResource(2131886282);
        string2131887778 = new StringResource(2131887778);
        string2131887784 = new StringResource(2131887784);
        string2131886330 = new StringResource(2131886330);
        string2131886180 = new StringResource(2131886180);
        string2131887901 = new StringResource(2131887901);
        string2131886173 = new StringResource(2131886173);
        string2131887897 = new StringResource(2131887897);
        string2131886179 = new StringResource(2131886179);
        string2131887898 = new StringResource(2131887898);
        string2131886183 = new StringResource(2131886183);
        string2131887906 = new StringResource(2131887906);
        string2131886177 = new StringResource(2131886177);
        string2131887900 = new StringResource(2131887900);
        string2131886181 = new StringResource(2131886181);
        string2131887903 = new StringResource(2131887903);
        string2131886182 = new StringResource(2131886182);
        string2131887905 = new StringResource(2131887905);
        string2131886784 = new StringResource(2131886784);
        string2131886728 = new StringResource(2131886728);
        string2131886783 = new StringResource(2131886783);
        string2131886727 = new StringResource(2131886727);
        string2131887081 = new StringResource(2131887081);
        string2131886730 = new StringResource(2131886730);
        string2131887082 = new StringResource(2131887082);
        string2131886719 = new StringResource(2131886719);
        string2131886721 = new StringResource(2131886721);
        string2131886720 = new StringResource(2131886720);
        string2131887080 = new StringResource(2131887080);
        string2131887414 = new StringResource(2131887414);
        string2131887086 = new StringResource(2131887086);
        string2131888551 = new StringResource(2131888551);
        string2131887079 = new StringResource(2131887079);
        string2131887425 = new StringResource(2131887425);
        string2131887083 = new StringResource(2131887083);
        string2131886991 = new StringResource(2131886991);
        string2131887085 = new StringResource(2131887085);
        string2131888294 = new StringResource(2131888294);
        string2131887974 = new StringResource(2131887974);
        string2131887973 = new StringResource(2131887973);
        string2131887084 = new StringResource(2131887084);
        string2131887402 = new StringResource(2131887402);
        string2131886646 = new StringResource(2131886646);
        string2131888471 = new StringResource(2131888471);
        string2131888470 = new StringResource(2131888470);
        string2131888466 = new StringResource(2131888466);
        string2131888467 = new StringResource(2131888467);
        string2131888468 = new StringResource(2131888468);
        string2131888465 = new StringResource(2131888465);
        string2131888469 = new StringResource(2131888469);
        string2131888463 = new StringResource(2131888463);
        string2131888464 = new StringResource(2131888464);
        string2131888462 = new StringResource(2131888462);
        string2131888460 = new StringResource(2131888460);
        string2131888461 = new StringResource(2131888461);
        string2131888459 = new StringResource(2131888459);
        string2131888473 = new StringResource(2131888473);
        string2131888474 = new StringResource(2131888474);
        string2131888472 = new StringResource(2131888472);
        string2131886965 = new StringResource(2131886965);
        string2131886966 = new StringResource(2131886966);
        string2131886957 = new StringResource(2131886957);
        string2131886969 = new StringResource(2131886969);
        string2131886970 = new StringResource(2131886970);
        string2131886968 = new StringResource(2131886968);
        string2131886971 = new StringResource(2131886971);
        string2131886961 = new StringResource(2131886961);
        string2131887391 = new StringResource(2131887391);
        string2131886140 = new StringResource(2131886140);
        string2131886141 = new StringResource(2131886141);
        string2131887394 = new StringResource(2131887394);
        string2131887393 = new StringResource(2131887393);
        string2131887406 = new StringResource(2131887406);
        string2131887685 = new StringResource(2131887685);
        string2131886674 = new StringResource(2131886674);
        string2131886673 = new StringResource(2131886673);
        string2131888394 = new StringResource(2131888394);
        string2131887982 = new StringResource(2131887982);
        string2131887981 = new StringResource(2131887981);
        string2131886124 = new StringResource(2131886124);
        string2131886123 = new StringResource(2131886123);
        string2131886122 = new StringResource(2131886122);
        string2131886120 = new StringResource(2131886120);
        string2131886121 = new StringResource(2131886121);
        string2131887660 = new StringResource(2131887660);
        string2131888709 = new StringResource(2131888709);
        string2131888546 = new StringResource(2131888546);
        string2131886613 = new StringResource(2131886613);
        string2131886611 = new StringResource(2131886611);
        string2131886610 = new StringResource(2131886610);
        string2131886609 = new StringResource(2131886609);
        string2131886614 = new StringResource(2131886614);
        string2131886612 = new StringResource(2131886612);
        string2131886608 = new StringResource(2131886608);
        string2131886607 = new StringResource(2131886607);
        string2131886694 = new StringResource(2131886694);
        string2131886781 = new StringResource(2131886781);
        string2131888140 = new StringResource(2131888140);
        string2131888139 = new StringResource(2131888139);
        string2131886742 = new StringResource(2131886742);
        string2131888721 = new StringResource(2131888721);
        string2131886693 = new StringResource(2131886693);
        string2131888722 = new StringResource(2131888722);
        string2131886835 = new StringResource(2131886835);
        string2131887321 = new StringResource(2131887321);
        string2131887325 = new StringResource(2131887325);
        string2131888093 = new StringResource(2131888093);
        string2131888534 = new StringResource(2131888534);
        string2131888532 = new StringResource(2131888532);
        string2131888437 = new StringResource(2131888437);
        string2131888439 = new StringResource(2131888439);
        string2131886538 = new StringResource(2131886538);
        string2131886540 = new StringResource(2131886540);
        string2131886803 = new StringResource(2131886803);
        string2131888438 = new StringResource(2131888438);
        string2131886806 = new StringResource(2131886806);
        string2131888436 = new StringResource(2131888436);
        string2131886717 = new StringResource(2131886717);
        string2131887663 = new StringResource(2131887663);
        string2131886733 = new StringResource(2131886733);
        string2131886734 = new StringResource(2131886734);
        string2131888011 = new StringResource(2131888011);
        string2131888010 = new StringResource(2131888010);
        string2131888001 = new StringResource(2131888001);
        string2131888002 = new StringResource(2131888002);
        string2131887992 = new StringResource(2131887992);
        string2131887993 = new StringResource(2131887993);
        string2131886577 = new StringResource(2131886577);
        string2131886732 = new StringResource(2131886732);
        string2131887774 = new StringResource(2131887774);
        string2131887790 = new StringResource(2131887790);
        string2131888558 = new StringResource(2131888558);
        string2131886262 = new StringResource(2131886262);
        string2131886709 = new StringResource(2131886709);
        string2131886705 = new StringResource(2131886705);
        string2131886706 = new StringResource(2131886706);
        string2131888195 = new StringResource(2131888195);
        string2131886542 = new StringResource(2131886542);
        string2131888555 = new StringResource(2131888555);
        string2131887029 = new StringResource(2131887029);
        string2131886528 = new StringResource(2131886528);
        string2131886539 = new StringResource(2131886539);
        string2131886537 = new StringResource(2131886537);
        string2131888533 = new StringResource(2131888533);
        string2131887659 = new StringResource(2131887659);
        string2131887324 = new StringResource(2131887324);
        string2131886708 = new StringResource(2131886708);
        string2131887323 = new StringResource(2131887323);
        string2131888095 = new StringResource(2131888095);
        string2131886704 = new StringResource(2131886704);
        string2131888535 = new StringResource(2131888535);
        string2131886735 = new StringResource(2131886735);
        string2131887564 = new StringResource(2131887564);
        string2131887563 = new StringResource(2131887563);
        string2131887843 = new StringResource(2131887843);
        string2131887689 = new StringResource(2131887689);
        string2131887977 = new StringResource(2131887977);
        string2131887670 = new StringResource(2131887670);
        string2131887917 = new StringResource(2131887917);
        string2131887792 = new StringResource(2131887792);
        string2131887791 = new StringResource(2131887791);
        string2131888008 = new StringResource(2131888008);
        string2131888007 = new StringResource(2131888007);
        string2131888005 = new StringResource(2131888005);
        string2131888009 = new StringResource(2131888009);
        string2131888003 = new StringResource(2131888003);
        string2131888004 = new StringResource(2131888004);
        string2131888006 = new StringResource(2131888006);
        string2131887999 = new StringResource(2131887999);
        string2131887995 = new StringResource(2131887995);
        string2131887997 = new StringResource(2131887997);
        string2131888000 = new StringResource(2131888000);
        string2131887998 = new StringResource(2131887998);
        string2131887994 = new StringResource(2131887994);
        string2131887996 = new StringResource(2131887996);
        string2131887189 = new StringResource(2131887189);
        string2131887188 = new StringResource(2131887188);
        string2131886510 = new StringResource(2131886510);
        string2131886521 = new StringResource(2131886521);
        string2131886523 = new StringResource(2131886523);
        string2131886507 = new StringResource(2131886507);
        string2131886524 = new StringResource(2131886524);
        string2131886522 = new StringResource(2131886522);
        string2131886518 = new StringResource(2131886518);
        string2131886527 = new StringResource(2131886527);
        string2131886513 = new StringResource(2131886513);
        string2131886520 = new StringResource(2131886520);
        string2131886519 = new StringResource(2131886519);
        string2131886512 = new StringResource(2131886512);
        string2131886509 = new StringResource(2131886509);
        string2131886525 = new StringResource(2131886525);
        string2131886508 = new StringResource(2131886508);
        string2131886526 = new StringResource(2131886526);
        string2131886511 = new StringResource(2131886511);
        string2131886143 = new StringResource(2131886143);
        string2131886142 = new StringResource(2131886142);
        string2131886145 = new StringResource(2131886145);
        string2131886144 = new StringResource(2131886144);
        string2131888047 = new StringResource(2131888047);
        string2131887488 = new StringResource(2131887488);
        string2131887828 = new StringResource(2131887828);
        string2131887842 = new StringResource(2131887842);
        string2131887233 = new StringResource(2131887233);
        string2131886387 = new StringResource(2131886387);
        string2131887485 = new StringResource(2131887485);
        string2131887475 = new StringResource(2131887475);
        string2131887478 = new StringResource(2131887478);
        string2131887477 = new StringResource(2131887477);
        string2131887471 = new StringResource(2131887471);
        string2131887476 = new StringResource(2131887476);
        string2131887486 = new StringResource(2131887486);
        string2131887489 = new StringResource(2131887489);
        string2131887484 = new StringResource(2131887484);
        string2131887483 = new StringResource(2131887483);
        string2131887487 = new StringResource(2131887487);
        string2131887479 = new StringResource(2131887479);
        string2131887481 = new StringResource(2131887481);
        string2131887480 = new StringResource(2131887480);
        string2131887472 = new StringResource(2131887472);
        string2131887482 = new StringResource(2131887482);
        string2131887473 = new StringResource(2131887473);
        string2131887474 = new StringResource(2131887474);
        string2131887470 = new StringResource(2131887470);
        string2131887460 = new StringResource(2131887460);
        string2131887461 = new StringResource(2131887461);
        string2131887448 = new StringResource(2131887448);
        string2131887451 = new StringResource(2131887451);
        string2131887447 = new StringResource(2131887447);
        string2131887444 = new StringResource(2131887444);
        string2131887449 = new StringResource(2131887449);
        string2131887446 = new StringResource(2131887446);
        string2131887459 = new StringResource(2131887459);
        string2131887438 = new StringResource(2131887438);
        string2131887433 = new StringResource(2131887433);
        string2131887441 = new StringResource(2131887441);
        string2131887432 = new StringResource(2131887432);
        string2131887435 = new StringResource(2131887435);
        string2131887436 = new StringResource(2131887436);
        string2131887465 = new StringResource(2131887465);
        string2131887463 = new StringResource(2131887463);
        string2131887456 = new StringResource(2131887456);
        string2131887462 = new StringResource(2131887462);
        string2131887443 = new StringResource(2131887443);
        string2131887437 = new StringResource(2131887437);
        string2131887452 = new StringResource(2131887452);
        string2131887455 = new StringResource(2131887455);
        string2131887464 = new StringResource(2131887464);
        string2131887440 = new StringResource(2131887440);
        string2131887454 = new StringResource(2131887454);
        string2131887445 = new StringResource(2131887445);
        string2131887458 = new StringResource(2131887458);
        string2131887457 = new StringResource(2131887457);
        string2131887453 = new StringResource(2131887453);
        string2131887469 = new StringResource(2131887469);
        string2131887466 = new StringResource(2131887466);
        string2131887467 = new StringResource(2131887467);
        string2131887468 = new StringResource(2131887468);
        string2131887442 = new StringResource(2131887442);
        string2131887439 = new StringResource(2131887439);
        string2131887434 = new StringResource(2131887434);
        string2131887450 = new StringResource(2131887450);
        string2131887648 = new StringResource(2131887648);
        string2131887645 = new StringResource(2131887645);
        string2131887647 = new StringResource(2131887647);
        string2131887646 = new StringResource(2131887646);
        string2131887649 = new StringResource(2131887649);
        string2131888150 = new StringResource(2131888150);
        string2131888160 = new StringResource(2131888160);
        string2131888163 = new StringResource(2131888163);
        string2131888190 = new StringResource(2131888190);
        string2131886167 = new StringResource(2131886167);
        string2131886605 = new StringResource(2131886605);
        string2131888191 = new StringResource(2131888191);
        string2131888181 = new StringResource(2131888181);
        string2131888182 = new StringResource(2131888182);
        string2131888183 = new StringResource(2131888183);
        string2131888185 = new StringResource(2131888185);
        string2131888162 = new StringResource(2131888162);
        string2131888161 = new StringResource(2131888161);
        string2131888158 = new StringResource(2131888158);
        string2131888166 = new StringResource(2131888166);
        string2131888188 = new StringResource(2131888188);
        string2131888187 = new StringResource(2131888187);
        string2131888186 = new StringResource(2131888186);
        string2131888189 = new StringResource(2131888189);
        string2131888151 = new StringResource(2131888151);
        string2131888165 = new StringResource(2131888165);
        string2131888168 = new StringResource(2131888168);
        string2131888167 = new StringResource(2131888167);
        string2131888175 = new StringResource(2131888175);
        string2131888174 = new StringResource(2131888174);
        string2131888172 = new StringResource(2131888172);
        string2131888171 = new StringResource(2131888171);
        string2131888173 = new StringResource(2131888173);
        string2131888170 = new StringResource(2131888170);
        string2131888164 = new StringResource(2131888164);
        string2131888169 = new StringResource(2131888169);
        string2131888176 = new StringResource(2131888176);
        string2131888180 = new StringResource(2131888180);
        string2131888179 = new StringResource(2131888179);
        string2131888177 = new StringResource(2131888177);
        string2131888178 = new StringResource(2131888178);
        string2131888192 = new StringResource(2131888192);
        string2131888159 = new StringResource(2131888159);
        string2131888152 = new StringResource(2131888152);
        string2131888156 = new StringResource(2131888156);
        string2131888157 = new StringResource(2131888157);
        string2131888154 = new StringResource(2131888154);
        string2131888155 = new StringResource(2131888155);
        string2131888153 = new StringResource(2131888153);
        string2131888184 = new StringResource(2131888184);
        string2131888305 = new StringResource(2131888305);
        string2131888713 = new StringResource(2131888713);
        string2131887976 = new StringResource(2131887976);
        string2131886235 = new StringResource(2131886235);
        string2131888142 = new StringResource(2131888142);
        string2131888144 = new StringResource(2131888144);
        string2131887910 = new StringResource(2131887910);
        string2131888126 = new StringResource(2131888126);
        string2131886936 = new StringResource(2131886936);
        string2131887833 = new StringResource(2131887833);
        string2131886751 = new StringResource(2131886751);
        string2131886640 = new StringResource(2131886640);
        string2131887832 = new StringResource(2131887832);
        string2131886125 = new StringResource(2131886125);
        string2131886126 = new StringResource(2131886126);
        string2131886556 = new StringResource(2131886556);
        string2131886594 = new StringResource(2131886594);
        string2131888106 = new StringResource(2131888106);
        string2131886474 = new StringResource(2131886474);
        string2131886687 = new StringResource(2131886687);
        string2131886691 = new StringResource(2131886691);
        string2131888390 = new StringResource(2131888390);
        string2131888393 = new StringResource(2131888393);
        string2131888391 = new StringResource(2131888391);
        string2131888510 = new StringResource(2131888510);
        string2131888298 = new StringResource(2131888298);
        string2131886439 = new StringResource(2131886439);
        string2131888509 = new StringResource(2131888509);
        string2131886437 = new StringResource(2131886437);
        string2131886438 = new StringResource(2131886438);
        string2131886748 = new StringResource(2131886748);
        string2131886746 = new StringResource(2131886746);
        string2131888146 = new StringResource(2131888146);
        string2131886745 = new StringResource(2131886745);
        string2131888507 = new StringResource(2131888507);
        string2131886690 = new StringResource(2131886690);
        string2131888508 = new StringResource(2131888508);
        string2131887383 = new StringResource(2131887383);
        string2131888674 = new StringResource(2131888674);
        string2131888565 = new StringResource(2131888565);
        string2131888561 = new StringResource(2131888561);
        string2131888560 = new StringResource(2131888560);
        string2131888601 = new StringResource(2131888601);
        string2131886261 = new StringResource(2131886261);
        string2131888204 = new StringResource(2131888204);
        string2131888634 = new StringResource(2131888634);
        string2131888638 = new StringResource(2131888638);
        string2131888639 = new StringResource(2131888639);
        string2131888632 = new StringResource(2131888632);
        string2131888626 = new StringResource(2131888626);
        string2131888635 = new StringResource(2131888635);
        string2131888640 = new StringResource(2131888640);
        string2131888628 = new StringResource(2131888628);
        string2131888631 = new StringResource(2131888631);
        string2131888630 = new StringResource(2131888630);
        string2131888622 = new StringResource(2131888622);
        string2131888606 = new StringResource(2131888606);
        string2131886937 = new StringResource(2131886937);
        string2131888671 = new StringResource(2131888671);
        string2131888669 = new StringResource(2131888669);
        string2131888672 = new StringResource(2131888672);
        string2131888670 = new StringResource(2131888670);
        string2131888667 = new StringResource(2131888667);
        string2131888654 = new StringResource(2131888654);
        string2131888650 = new StringResource(2131888650);
        string2131888621 = new StringResource(2131888621);
        string2131888619 = new StringResource(2131888619);
        string2131888620 = new StringResource(2131888620);
        string2131888618 = new StringResource(2131888618);
        string2131888651 = new StringResource(2131888651);
        string2131888664 = new StringResource(2131888664);
        string2131888666 = new StringResource(2131888666);
        string2131888658 = new StringResource(2131888658);
        string2131888652 = new StringResource(2131888652);
        string2131888663 = new StringResource(2131888663);
        string2131888657 = new StringResource(2131888657);
        string2131888655 = new StringResource(2131888655);
        string2131888661 = new StringResource(2131888661);
        string2131888660 = new StringResource(2131888660);
        string2131888662 = new StringResource(2131888662);
        string2131888659 = new StringResource(2131888659);
        string2131888653 = new StringResource(2131888653);
        string2131888602 = new StringResource(2131888602);
        string2131888636 = new StringResource(2131888636);
        string2131888633 = new StringResource(2131888633);
        string2131888637 = new StringResource(2131888637);
        string2131888629 = new StringResource(2131888629);
        string2131886234 = new StringResource(2131886234);
        string2131887868 = new StringResource(2131887868);
        string2131887867 = new StringResource(2131887867);
        string2131886602 = new StringResource(2131886602);
        string2131886600 = new StringResource(2131886600);
        string2131886596 = new StringResource(2131886596);
        string2131886598 = new StringResource(2131886598);
        string2131886561 = new StringResource(2131886561);
        string2131886603 = new StringResource(2131886603);
        string2131886601 = new StringResource(2131886601);
        string2131886597 = new StringResource(2131886597);
        string2131886599 = new StringResource(2131886599);
        string2131886712 = new StringResource(2131886712);
        string2131888675 = new StringResource(2131888675);
        string2131888625 = new StringResource(2131888625);
        string2131888582 = new StringResource(2131888582);
        string2131888579 = new StringResource(2131888579);
        string2131888585 = new StringResource(2131888585);
        string2131888595 = new StringResource(2131888595);
        string2131888593 = new StringResource(2131888593);
        string2131888594 = new StringResource(2131888594);
        string2131888598 = new StringResource(2131888598);
        string2131888597 = new StringResource(2131888597);
        string2131888596 = new StringResource(2131888596);
        string2131888599 = new StringResource(2131888599);
        string2131888600 = new StringResource(2131888600);
        string2131888590 = new StringResource(2131888590);
        string2131888591 = new StringResource(2131888591);
        string2131888592 = new StringResource(2131888592);
        string2131888644 = new StringResource(2131888644);
        string2131888564 = new StringResource(2131888564);
        string2131888583 = new StringResource(2131888583);
        string2131888616 = new StringResource(2131888616);
        string2131888617 = new StringResource(2131888617);
        string2131888580 = new StringResource(2131888580);
        string2131888604 = new StringResource(2131888604);
        string2131888577 = new StringResource(2131888577);
        string2131888586 = new StringResource(2131888586);
        string2131888589 = new StringResource(2131888589);
        string2131888694 = new StringResource(2131888694);
        string2131888696 = new StringResource(2131888696);
        string2131888587 = new StringResource(2131888587);
        string2131888695 = new StringResource(2131888695);
        string2131888697 = new StringResource(2131888697);
        string2131888571 = new StringResource(2131888571);
        string2131888574 = new StringResource(2131888574);
        string2131888568 = new StringResource(2131888568);
        string2131888567 = new StringResource(2131888567);
        string2131888623 = new StringResource(2131888623);
        string2131888673 = new StringResource(2131888673);
        string2131888613 = new StringResource(2131888613);
        string2131888692 = new StringResource(2131888692);
        string2131888693 = new StringResource(2131888693);
        string2131888562 = new StringResource(2131888562);
        string2131888563 = new StringResource(2131888563);
        string2131888581 = new StringResource(2131888581);
        string2131888569 = new StringResource(2131888569);
        string2131888570 = new StringResource(2131888570);
        string2131888614 = new StringResource(2131888614);
        string2131888615 = new StringResource(2131888615);
        string2131888668 = new StringResource(2131888668);
        string2131888665 = new StringResource(2131888665);
        string2131888656 = new StringResource(2131888656);
        string2131888642 = new StringResource(2131888642);
        string2131888641 = new StringResource(2131888641);
        string2131888698 = new StringResource(2131888698);
        string2131888584 = new StringResource(2131888584);
        string2131888646 = new StringResource(2131888646);
        string2131888627 = new StringResource(2131888627);
        string2131888603 = new StringResource(2131888603);
        string2131888649 = new StringResource(2131888649);
        string2131888648 = new StringResource(2131888648);
        string2131888647 = new StringResource(2131888647);
        string2131888607 = new StringResource(2131888607);
        string2131888608 = new StringResource(2131888608);
        string2131888576 = new StringResource(2131888576);
        string2131888609 = new StringResource(2131888609);
        string2131888566 = new StringResource(2131888566);
        string2131888643 = new StringResource(2131888643);
        string2131888645 = new StringResource(2131888645);
        string2131888610 = new StringResource(2131888610);
        string2131888611 = new StringResource(2131888611);
        string2131888624 = new StringResource(2131888624);
        string2131888612 = new StringResource(2131888612);
        string2131888573 = new StringResource(2131888573);
        string2131888572 = new StringResource(2131888572);
        string2131888575 = new StringResource(2131888575);
        string2131888578 = new StringResource(2131888578);
        string2131888677 = new StringResource(2131888677);
        string2131888688 = new StringResource(2131888688);
        string2131888685 = new StringResource(2131888685);
        string2131888687 = new StringResource(2131888687);
        string2131888676 = new StringResource(2131888676);
        string2131888689 = new StringResource(2131888689);
        string2131888686 = new StringResource(2131888686);
        string2131888690 = new StringResource(2131888690);
        string2131888691 = new StringResource(2131888691);
        string2131888679 = new StringResource(2131888679);
        string2131888681 = new StringResource(2131888681);
        string2131888684 = new StringResource(2131888684);
        string2131888680 = new StringResource(2131888680);
        string2131888682 = new StringResource(2131888682);
        string2131888678 = new StringResource(2131888678);
        string2131888683 = new StringResource(2131888683);
        string2131888588 = new StringResource(2131888588);
        // icon69 to icon211 are the icons above in the same (ascending) order: icon68 is the last
        // inline id and the block continues from the next ids.
        icon69 = icon2131231046;
        icon70 = icon2131231047;
        icon71 = icon2131231048;
        icon72 = icon2131231049;
        icon73 = icon2131231051;
        icon74 = icon2131231052;
        icon75 = icon2131231053;
        icon76 = icon2131231054;
        icon77 = icon2131231055;
        icon78 = icon2131231056;
        icon79 = icon2131231057;
        icon80 = icon2131231058;
        icon81 = icon2131231059;
        icon82 = icon2131231060;
        icon83 = icon2131231061;
        icon84 = icon2131231064;
        icon85 = icon2131231066;
        icon86 = icon2131231067;
        icon87 = icon2131231069;
        icon88 = icon2131231071;
        icon89 = icon2131231073;
        icon90 = icon2131231075;
        icon91 = icon2131231076;
        icon92 = icon2131231077;
        icon93 = icon2131231078;
        icon94 = icon2131231080;
        icon95 = icon2131231082;
        icon96 = icon2131231083;
        icon97 = icon2131231084;
        icon98 = icon2131231087;
        icon99 = icon2131231089;
        icon100 = icon2131231090;
        icon101 = icon2131231091;
        icon102 = icon2131231092;
        icon103 = icon2131231093;
        icon104 = icon2131231095;
        icon105 = icon2131231099;
        icon106 = icon2131231101;
        icon107 = icon2131231102;
        icon108 = icon2131231103;
        icon109 = icon2131231106;
        icon110 = icon2131231107;
        icon111 = icon2131231108;
        icon112 = icon2131231109;
        icon113 = icon2131231110;
        icon114 = icon2131231117;
        icon115 = icon2131231118;
        icon116 = icon2131231119;
        icon117 = icon2131231120;
        icon118 = icon2131231121;
        icon119 = icon2131231122;
        icon120 = icon2131231123;
        icon121 = icon2131231124;
        icon122 = icon2131231127;
        icon123 = icon2131231129;
        icon124 = icon2131231130;
        icon125 = icon2131231132;
        icon126 = icon2131231133;
        icon127 = icon2131231134;
        icon128 = icon2131231135;
        icon129 = icon2131231136;
        icon130 = icon2131231138;
        icon131 = icon2131231139;
        icon132 = icon2131231140;
        icon133 = icon2131231142;
        icon134 = icon2131231143;
        icon135 = icon2131231144;
        icon136 = icon2131231145;
        icon137 = icon2131231146;
        icon138 = icon2131231147;
        icon139 = icon2131231148;
        icon140 = icon2131231149;
        icon141 = icon2131231151;
        icon142 = icon2131231152;
        icon143 = icon2131231154;
        icon144 = icon2131231156;
        icon145 = icon2131231158;
        icon146 = icon2131231159;
        icon147 = icon2131231160;
        icon148 = icon2131231161;
        icon149 = icon2131231162;
        icon150 = icon2131231163;
        icon151 = icon2131231165;
        icon152 = icon2131231166;
        icon153 = icon2131231167;
        icon154 = icon2131231168;
        icon155 = icon2131231169;
        icon156 = icon2131231170;
        icon157 = icon2131231171;
        icon158 = icon2131231172;
        icon159 = icon2131231174;
        icon160 = icon2131231175;
        icon161 = icon2131231176;
        icon162 = icon2131231178;
        icon163 = icon2131231179;
        icon164 = icon2131231180;
        icon165 = icon2131231181;
        icon166 = icon2131231183;
        icon167 = icon2131231184;
        icon168 = icon2131231185;
        icon169 = icon2131231186;
        icon170 = icon2131231187;
        icon171 = icon2131231190;
        icon172 = icon2131231191;
        icon173 = icon2131231192;
        icon174 = icon2131231193;
        icon175 = icon2131231195;
        icon176 = icon2131231197;
        icon177 = icon2131231200;
        icon178 = icon2131231201;
        icon179 = icon2131231202;
        icon180 = icon2131231203;
        icon181 = icon2131231204;
        icon182 = icon2131231205;
        icon183 = icon2131231206;
        icon184 = icon2131231207;
        icon185 = icon2131231208;
        icon186 = icon2131231209;
        icon187 = icon2131231210;
        icon188 = icon2131231211;
        icon189 = icon2131231212;
        icon190 = icon2131231213;
        icon191 = icon2131231214;
        icon192 = icon2131231215;
        icon193 = icon2131231217;
        icon194 = icon2131231219;
        icon195 = icon2131231220;
        icon196 = icon2131231221;
        icon197 = icon2131231222;
        icon198 = icon2131231223;
        icon199 = icon2131231224;
        icon200 = icon2131231230;
        icon201 = icon2131231231;
        icon202 = icon2131231232;
        icon203 = icon2131231233;
        icon204 = icon2131231313;
        icon205 = icon2131231319;
        icon206 = icon2131231320;
        icon207 = icon2131231321;
        icon208 = icon2131231322;
        icon209 = icon2131231323;
        icon210 = icon2131231324;
        icon211 = icon2131231325;
        // The string fields of the other parts, in declaration order, are the string handles in
        // assignment order.
        asset1 = string2131888442;
        asset2 = string2131886532;
        asset3 = string2131886534;
        asset4 = string2131886533;
        asset5 = string2131886529;
        asset6 = string2131886531;
        asset7 = string2131886530;
        asset8 = string2131887895;
        asset9 = string2131888744;
        asset10 = string2131886514;
        asset11 = string2131886516;
        asset12 = string2131886515;
        asset13 = string2131886517;
        asset14 = string2131886848;
        asset15 = string2131886847;
        asset16 = string2131887799;
        asset17 = string2131886627;
        asset18 = string2131887687;
        asset19 = string2131887686;
        asset20 = string2131886220;
        asset21 = string2131888147;
        asset22 = string2131888149;
        asset23 = string2131888148;
        asset24 = string2131886541;
        asset25 = string2131888458;
        asset26 = string2131888457;
        asset27 = string2131886689;
        asset28 = string2131887359;
        asset29 = string2131887360;
        asset30 = string2131887497;
        asset31 = string2131887498;
        asset32 = string2131888033;
        asset33 = string2131888032;
        asset34 = string2131888030;
        asset35 = string2131888031;
        asset36 = string2131886276;
        asset37 = string2131886274;
        asset38 = string2131886277;
        asset39 = string2131886275;
        asset40 = string2131888138;
        asset41 = string2131888495;
        asset42 = string2131887235;
        asset43 = string2131887327;
        asset44 = string2131887496;
        asset45 = string2131887027;
        asset46 = string2131888086;
        asset47 = string2131888088;
        asset48 = string2131887229;
        asset49 = string2131887232;
        asset50 = string2131886867;
        asset51 = string2131886865;
        asset52 = string2131886639;
        asset53 = string2131886793;
        asset54 = string2131886753;
        asset55 = string2131886754;
        asset56 = string2131886756;
        asset57 = string2131886755;
        asset58 = string2131886757;
        asset59 = string2131888411;
        asset60 = string2131888409;
        asset61 = string2131888407;
        asset62 = string2131888410;
        asset63 = string2131888408;
        asset64 = string2131887691;
        asset65 = string2131886550;
        asset66 = string2131886739;
        asset67 = string2131886740;
        asset68 = string2131886741;
        asset69 = string2131886738;
        asset70 = string2131886702;
        asset71 = string2131886703;
        asset72 = string2131886698;
        asset73 = string2131886699;
        asset74 = string2131886696;
        asset75 = string2131886697;
        asset76 = string2131886700;
        asset77 = string2131886701;
        asset78 = string2131888285;
        asset79 = string2131888287;
        asset80 = string2131888286;
        asset81 = string2131888283;
        asset82 = string2131888292;
        asset83 = string2131888284;
        asset84 = string2131888039;
        asset85 = string2131888036;
        asset86 = string2131888035;
        asset87 = string2131888038;
        asset88 = string2131888037;
        asset89 = string2131887234;
        asset90 = string2131887239;
        asset91 = string2131886864;
        asset92 = string2131886951;
        asset93 = string2131886952;
        asset94 = string2131886560;
        asset95 = string2131886950;
        asset96 = string2131886947;
        asset97 = string2131886946;
        asset98 = string2131886949;
        asset99 = string2131886948;
        asset100 = string2131886945;
        asset101 = string2131886953;
        asset102 = string2131887680;
        asset103 = string2131887682;
        asset104 = string2131887681;
        asset105 = string2131887677;
        asset106 = string2131887679;
        asset107 = string2131887678;
        asset108 = string2131887009;
        asset109 = string2131886880;
        asset110 = string2131886811;
        asset111 = string2131886279;
        asset112 = string2131886278;
        asset113 = string2131886554;
        asset114 = string2131886543;
        asset115 = string2131887581;
        asset116 = string2131887580;
        asset117 = string2131887578;
        asset118 = string2131887579;
        asset119 = string2131887884;
        asset120 = string2131887880;
        asset121 = string2131887882;
        asset122 = string2131888303;
        asset123 = string2131888302;
        asset124 = string2131888300;
        asset125 = string2131888301;
        asset126 = string2131887914;
        asset127 = string2131887913;
        asset128 = string2131887911;
        asset129 = string2131887912;
        asset130 = string2131886860;
        asset131 = string2131886838;
        asset132 = string2131886824;
        asset133 = string2131886825;
        asset134 = string2131886845;
        asset135 = string2131886812;
        asset136 = string2131886843;
        asset137 = string2131886810;
        asset138 = string2131886846;
        asset139 = string2131886831;
        asset140 = string2131886351;
        asset141 = string2131888136;
        asset142 = string2131886981;
        asset143 = string2131886980;
        asset144 = string2131887569;
        asset145 = string2131886852;
        asset146 = string2131887568;
        asset147 = string2131886820;
        asset148 = string2131886557;
        asset149 = string2131888717;
        asset150 = string2131887230;
        asset151 = string2131887862;
        asset152 = string2131888499;
        asset153 = string2131887322;
        asset154 = string2131886544;
        asset155 = string2131886545;
        asset156 = string2131886546;
        asset157 = string2131886547;
        asset158 = string2131886548;
        asset159 = string2131886549;
        asset160 = string2131886809;
        asset161 = string2131886853;
        asset162 = string2131888137;
        asset163 = string2131886826;
        asset164 = string2131886829;
        asset165 = string2131886832;
        asset166 = string2131886827;
        asset167 = string2131886833;
        asset168 = string2131886816;
        asset169 = string2131886808;
        asset170 = string2131886873;
        asset171 = string2131886869;
        asset172 = string2131886870;
        asset173 = string2131886879;
        asset174 = string2131886868;
        asset175 = string2131886814;
        asset176 = string2131888307;
        asset177 = string2131888312;
        asset178 = string2131888309;
        asset179 = string2131888314;
        asset180 = string2131888311;
        asset181 = string2131888308;
        asset182 = string2131888315;
        asset183 = string2131888313;
        asset184 = string2131888306;
        asset185 = string2131888310;
        asset186 = string2131886834;
        asset187 = string2131886877;
        asset188 = string2131887865;
        asset189 = string2131887864;
        asset190 = string2131886874;
        asset191 = string2131886821;
        asset192 = string2131886844;
        asset193 = string2131886849;
        asset194 = string2131886850;
        asset195 = string2131886819;
        asset196 = string2131887143;
        asset197 = string2131888193;
        asset198 = string2131888194;
        asset199 = string2131888446;
        asset200 = string2131887247;
        asset201 = string2131888475;
        asset202 = string2131888478;
        asset203 = string2131887850;
        asset204 = string2131887852;
        asset205 = string2131887851;
        asset206 = string2131888476;
        asset207 = string2131888477;
        asset208 = string2131886725;
        asset209 = string2131888413;
        asset210 = string2131888417;
        asset211 = string2131888415;
        asset212 = string2131888414;
        asset213 = string2131888416;
        asset214 = string2131886801;
        asset215 = string2131886800;
        asset216 = string2131886625;
        asset217 = string2131886624;
        asset218 = string2131888715;
        asset219 = string2131888297;
        asset220 = string2131888296;
        asset221 = string2131886325;
        asset222 = string2131886327;
        asset223 = string2131886326;
        asset224 = string2131887107;
        asset225 = string2131887712;
        asset226 = string2131887711;
        asset227 = string2131888212;
        asset228 = string2131888210;
        asset229 = string2131888211;
        asset230 = string2131887704;
        asset231 = string2131887706;
        asset232 = string2131887708;
        asset233 = string2131887705;
        asset234 = string2131887707;
        asset235 = string2131887709;
        asset236 = string2131887699;
        asset237 = string2131887696;
        asset238 = string2131887698;
        asset239 = string2131887700;
        asset240 = string2131887697;
        asset241 = string2131887693;
        asset242 = string2131887702;
        asset243 = string2131887701;
        asset244 = string2131887695;
        asset245 = string2131887692;
        asset246 = string2131887306;
        asset247 = string2131887307;
        asset248 = string2131887308;
        asset249 = string2131887298;
        asset250 = string2131887300;
        asset251 = string2131887299;
        asset252 = string2131887291;
        asset253 = string2131887294;
        asset254 = string2131887305;
        asset255 = string2131887296;
        asset256 = string2131887295;
        asset257 = string2131887293;
        asset258 = string2131887292;
        asset259 = string2131887297;
        asset260 = string2131887310;
        asset261 = string2131887301;
        asset262 = string2131887309;
        asset263 = string2131886251;
        asset264 = string2131886255;
        asset265 = string2131886254;
        asset266 = string2131886247;
        asset267 = string2131886246;
        asset268 = string2131886245;
        asset269 = string2131886242;
        asset270 = string2131886253;
        asset271 = string2131886244;
        asset272 = string2131886243;
        asset273 = string2131886252;
        asset274 = string2131886249;
        asset275 = string2131886250;
        asset276 = string2131887334;
        asset277 = string2131888730;
        asset278 = string2131887416;
        asset279 = string2131887417;
        asset280 = string2131887415;
        asset281 = string2131887412;
        asset282 = string2131887411;
        asset283 = string2131888020;
        asset284 = string2131888022;
        asset285 = string2131888021;
        asset286 = string2131888019;
        asset287 = string2131888024;
        asset288 = string2131888023;
        asset289 = string2131886714;
        asset290 = string2131886713;
        asset291 = string2131887352;
        asset292 = string2131887351;
        asset293 = string2131888456;
        asset294 = string2131888455;
        asset295 = string2131888489;
        asset296 = string2131886440;
        asset297 = string2131888344;
        asset298 = string2131888348;
        asset299 = string2131888345;
        asset300 = string2131888349;
        asset301 = string2131888346;
        asset302 = string2131888347;
        asset303 = string2131888360;
        asset304 = string2131888361;
        asset305 = string2131886975;
        asset306 = string2131886976;
        asset307 = string2131886977;
        asset308 = string2131886978;
        asset309 = string2131888018;
        asset310 = string2131888265;
        asset311 = string2131886578;
        asset312 = string2131888082;
        asset313 = string2131886761;
        asset314 = string2131887203;
        asset315 = string2131888100;
        asset316 = string2131886231;
        asset317 = string2131886230;
        asset318 = string2131888143;
        asset319 = string2131887970;
        asset320 = string2131886759;
        asset321 = string2131887675;
        asset322 = string2131887191;
        asset323 = string2131888085;
        asset324 = string2131887026;
        asset325 = string2131888087;
        asset326 = string2131887028;
        asset327 = string2131887975;
        stringResource1 = string2131886692;
        stringResource2 = string2131887676;
        stringResource3 = string2131886685;
        stringResource4 = string2131886184;
        stringResource5 = string2131888110;
        stringResource6 = string2131886676;
        stringResource7 = string2131886679;
        stringResource8 = string2131886677;
        stringResource9 = string2131886681;
        stringResource10 = string2131886682;
        stringResource11 = string2131886672;
        stringResource12 = string2131886675;
        stringResource13 = string2131887491;
        stringResource14 = string2131887493;
        stringResource15 = string2131887492;
        stringResource16 = string2131887494;
        stringResource17 = string2131887011;
        stringResource18 = string2131887010;
        stringResource19 = string2131887016;
        stringResource20 = string2131886747;
        stringResource21 = string2131887419;
        stringResource22 = string2131887418;
        stringResource23 = string2131887396;
        stringResource24 = string2131887395;
        stringResource25 = string2131887137;
        stringResource26 = string2131886558;
        stringResource27 = string2131887094;
        stringResource28 = string2131887096;
        stringResource29 = string2131887093;
        stringResource30 = string2131887095;
        stringResource31 = string2131887039;
        stringResource32 = string2131888733;
        stringResource33 = string2131887668;
        stringResource34 = string2131887669;
        stringResource35 = string2131886566;
        stringResource36 = string2131887795;
        stringResource37 = string2131887796;
        stringResource38 = string2131887794;
        stringResource39 = string2131886565;
        stringResource40 = string2131886536;
        stringResource41 = string2131888099;
        stringResource42 = string2131886214;
        stringResource43 = string2131888605;
        stringResource44 = string2131886448;
        stringResource45 = string2131886993;
        stringResource46 = string2131886132;
        stringResource47 = string2131887684;
        stringResource48 = string2131888112;
        stringResource49 = string2131888113;
        stringResource50 = string2131887014;
        stringResource51 = string2131887015;
        stringResource52 = string2131887013;
        stringResource53 = string2131887019;
        stringResource54 = string2131887022;
        stringResource55 = string2131887018;
        stringResource56 = string2131887017;
        stringResource57 = string2131887021;
        stringResource58 = string2131887023;
        stringResource59 = string2131887020;
        stringResource60 = string2131886412;
        stringResource61 = string2131886411;
        stringResource62 = string2131886414;
        stringResource63 = string2131886410;
        stringResource64 = string2131886415;
        stringResource65 = string2131886413;
        stringResource66 = string2131887694;
        stringResource67 = string2131887099;
        stringResource68 = string2131887098;
        stringResource69 = string2131887100;
        stringResource70 = string2131887091;
        stringResource71 = string2131887089;
        stringResource72 = string2131887088;
        stringResource73 = string2131887090;
        stringResource74 = string2131888114;
        stringResource75 = string2131886979;
        stringResource76 = string2131887420;
        stringResource77 = string2131888247;
        stringResource78 = string2131888244;
        stringResource79 = string2131888241;
        stringResource80 = string2131887024;
        stringResource81 = string2131887025;
        stringResource82 = string2131886353;
        stringResource83 = string2131886352;
        stringResource84 = string2131886233;
        stringResource85 = string2131887136;
        stringResource86 = string2131887131;
        stringResource87 = string2131887130;
        stringResource88 = string2131887180;
        stringResource89 = string2131888543;
        stringResource90 = string2131887179;
        stringResource91 = string2131888542;
        stringResource92 = string2131887170;
        stringResource93 = string2131887169;
        stringResource94 = string2131888538;
        stringResource95 = string2131886989;
        stringResource96 = string2131887775;
        stringResource97 = string2131886478;
        stringResource98 = string2131886475;
        stringResource99 = string2131886477;
        stringResource100 = string2131888295;
        stringResource101 = string2131886988;
        stringResource102 = string2131888552;
        stringResource103 = string2131886476;
        stringResource104 = string2131887387;
        stringResource105 = string2131887386;
        stringResource106 = string2131887385;
        stringResource107 = string2131887384;
        stringResource108 = string2131888029;
        stringResource109 = string2131888028;
        stringResource110 = string2131888025;
        stringResource111 = string2131888026;
        stringResource112 = string2131888027;
        stringResource113 = string2131888041;
        stringResource114 = string2131888040;
        stringResource115 = string2131886481;
        stringResource116 = string2131886479;
        stringResource117 = string2131886480;
        stringResource118 = string2131886482;
        stringResource119 = string2131886483;
        stringResource120 = string2131886485;
        stringResource121 = string2131886484;
        stringResource122 = string2131886360;
        stringResource123 = string2131886363;
        stringResource124 = string2131886370;
        stringResource125 = string2131886361;
        stringResource126 = string2131886364;
        stringResource127 = string2131886362;
        stringResource128 = string2131887721;
        stringResource129 = string2131887720;
        stringResource130 = string2131886369;
        stringResource131 = string2131886366;
        stringResource132 = string2131886367;
        stringResource133 = string2131886372;
        stringResource134 = string2131886365;
        stringResource135 = string2131888059;
        stringResource136 = string2131886368;
        stringResource137 = string2131886359;
        stringResource138 = string2131887171;
        stringResource139 = string2131887161;
        stringResource140 = string2131887120;
        stringResource141 = string2131887142;
        stringResource142 = string2131888557;
        stringResource143 = string2131887177;
        stringResource144 = string2131887178;
        stringResource145 = string2131888539;
        stringResource146 = string2131887162;
        stringResource147 = string2131887156;
        stringResource148 = string2131887160;
        stringResource149 = string2131888559;
        stringResource150 = string2131888540;
        stringResource151 = string2131888541;
        stringResource152 = string2131887138;
        stringResource153 = string2131887316;
        stringResource154 = string2131886564;
        stringResource155 = string2131887388;
        stringResource156 = string2131888556;
        stringResource157 = string2131886984;
        stringResource158 = string2131886985;
        stringResource159 = string2131886983;
        stringResource160 = string2131886982;
        stringResource161 = string2131886857;
        stringResource162 = string2131887331;
        stringResource163 = string2131887330;
        stringResource164 = string2131886974;
        stringResource165 = string2131888423;
        stringResource166 = string2131887798;
        stringResource167 = string2131888547;
        stringResource168 = string2131888549;
        stringResource169 = string2131888548;
        stringResource170 = string2131887703;
        stringResource171 = string2131886724;
        stringResource172 = string2131886374;
        stringResource173 = string2131886723;
        stringResource174 = string2131886373;
        stringResource175 = string2131886722;
        stringResource176 = string2131886434;
        stringResource177 = string2131887220;
        stringResource178 = string2131887219;
        stringResource179 = string2131887221;
        stringResource180 = string2131887222;
        stringResource181 = string2131886659;
        stringResource182 = string2131886657;
        stringResource183 = string2131887284;
        stringResource184 = string2131887771;
        stringResource185 = string2131886488;
        stringResource186 = string2131886647;
        stringResource187 = string2131886686;
        stringResource188 = string2131886300;
        stringResource189 = string2131886575;
        stringResource190 = string2131888728;
        stringResource191 = string2131886559;
        stringResource192 = string2131888729;
        stringResource193 = string2131888426;
        stringResource194 = string2131888425;
        stringResource195 = string2131887148;
        stringResource196 = string2131887149;
        stringResource197 = string2131887150;
        stringResource198 = string2131887151;
        stringResource199 = string2131888397;
        stringResource200 = string2131888396;
        stringResource201 = string2131886111;
        stringResource202 = string2131886110;
        stringResource203 = string2131886109;
        stringResource204 = string2131888405;
        stringResource205 = string2131888404;
        stringResource206 = string2131888403;
        stringResource207 = string2131888406;
        stringResource208 = string2131888402;
        stringResource209 = string2131888401;
        stringResource210 = string2131886794;
        stringResource211 = string2131888545;
        stringResource212 = string2131888536;
        stringResource213 = string2131886752;
        stringResource214 = string2131887915;
        stringResource215 = string2131888362;
        stringResource216 = string2131887147;
        stringResource217 = string2131887146;
        stringResource218 = string2131886186;
        stringResource219 = string2131888738;
        stringResource220 = string2131888553;
        stringResource221 = string2131886232;
        stringResource222 = string2131887773;
        stringResource223 = string2131888128;
        stringResource224 = string2131886729;
        stringResource225 = string2131888120;
        stringResource226 = string2131888122;
        stringResource227 = string2131888121;
        stringResource228 = string2131888123;
        stringResource229 = string2131888124;
        stringResource230 = string2131888125;
        stringResource231 = string2131887328;
        stringResource232 = string2131888129;
        stringResource233 = string2131888134;
        stringResource234 = string2131887133;
        stringResource235 = string2131886260;
        stringResource236 = string2131886349;
        stringResource237 = string2131886493;
        stringResource238 = string2131888046;
        stringResource239 = string2131887722;
        stringResource240 = string2131887673;
        stringResource241 = string2131886576;
        stringResource242 = string2131886131;
        stringResource243 = string2131888090;
        stringResource244 = string2131886779;
        stringResource245 = string2131888421;
        stringResource246 = string2131886347;
        stringResource247 = string2131888451;
        stringResource248 = string2131888513;
        stringResource249 = string2131887030;
        stringResource250 = string2131886435;
        stringResource251 = string2131887034;
        stringResource252 = string2131887035;
        stringResource253 = string2131886116;
        stringResource254 = string2131887164;
        stringResource255 = string2131886117;
        stringResource256 = string2131886118;
        stringResource257 = string2131887979;
        stringResource258 = string2131886119;
        stringResource259 = string2131887980;
        stringResource260 = string2131888428;
        stringResource261 = string2131887401;
        stringResource262 = string2131886443;
        stringResource263 = string2131886446;
        stringResource264 = string2131886444;
        stringResource265 = string2131886447;
        stringResource266 = string2131886450;
        stringResource267 = string2131886441;
        stringResource268 = string2131886442;
        stringResource269 = string2131886658;
        stringResource270 = string2131886667;
        stringResource271 = string2131887356;
        stringResource272 = string2131887357;
        stringResource273 = string2131888196;
        stringResource274 = string2131887566;
        stringResource275 = string2131887565;
        stringResource276 = string2131888498;
        stringResource277 = string2131886954;
        stringResource278 = string2131888490;
        stringResource279 = string2131886588;
        stringResource280 = string2131886134;
        stringResource281 = string2131886376;
        stringResource282 = string2131888074;
        stringResource283 = string2131887326;
        stringResource284 = string2131886750;
        stringResource285 = string2131888735;
        stringResource286 = string2131888716;
        stringResource287 = string2131886683;
        stringResource288 = string2131886568;
        stringResource289 = string2131886555;
        stringResource290 = string2131886567;
        stringResource291 = string2131887145;
        stringResource292 = string2131887173;
        stringResource293 = string2131887134;
        stringResource294 = string2131887172;
        stringResource295 = string2131887132;
        stringResource296 = string2131887174;
        stringResource297 = string2131887175;
        stringResource298 = string2131887144;
        stringResource299 = string2131888270;
        stringResource300 = string2131887231;
        stringResource301 = string2131886552;
        stringResource302 = string2131888741;
        stringResource303 = string2131888742;
        stringResource304 = string2131888743;
        stringResource305 = string2131888245;
        stringResource306 = string2131887317;
        stringResource307 = string2131886504;
        stringResource308 = string2131886505;
        stringResource309 = string2131888096;
        stringResource310 = string2131887163;
        stringResource311 = string2131888239;
        stringResource312 = string2131888253;
        stringResource313 = string2131888748;
        stringResource314 = string2131888237;
        stringResource315 = string2131887768;
        stringResource316 = string2131888724;
        stringResource317 = string2131886553;
        stringResource318 = string2131888281;
        stringResource319 = string2131888447;
        stringResource320 = string2131886136;
        stringResource321 = string2131886535;
        stringResource322 = string2131886506;
        stringResource323 = string2131888441;
        stringResource324 = string2131887657;
        stringResource325 = string2131887662;
        stringResource326 = string2131888094;
        stringResource327 = string2131887844;
        stringResource328 = string2131887767;
        stringResource329 = string2131887769;
        stringResource330 = string2131888280;
        stringResource331 = string2131887830;
        stringResource332 = string2131887032;
        stringResource333 = string2131888269;
        stringResource334 = string2131887658;
        stringResource335 = string2131888108;
        stringResource336 = string2131888400;
        stringResource337 = string2131888399;
        stringResource338 = string2131887829;
        stringResource339 = string2131887286;
        stringResource340 = string2131888732;
        stringResource341 = string2131887285;
        stringResource342 = string2131886595;
        stringResource343 = string2131888057;
        stringResource344 = string2131888264;
        stringResource345 = string2131887845;
        stringResource346 = string2131888429;
        stringResource347 = string2131888420;
        stringResource348 = string2131887329;
        stringResource349 = string2131887238;
        stringResource350 = string2131886454;
        stringResource351 = string2131886688;
        stringResource352 = string2131887674;
        stringResource353 = string2131886562;
        stringResource354 = string2131886572;
        stringResource355 = string2131886571;
        stringResource356 = string2131886570;
        stringResource357 = string2131888091;
        stringResource358 = string2131887200;
        stringResource359 = string2131888092;
        stringResource360 = string2131888107;
        stringResource361 = string2131887355;
        stringResource362 = string2131886451;
        stringResource363 = string2131888450;
        stringResource364 = string2131887246;
        stringResource365 = string2131887245;
        stringResource366 = string2131888761;
        stringResource367 = string2131888762;
        stringResource368 = string2131888752;
        stringResource369 = string2131886584;
        stringResource370 = string2131886630;
        stringResource371 = string2131886416;
        stringResource372 = string2131887427;
        stringResource373 = string2131888324;
        stringResource374 = string2131888316;
        stringResource375 = string2131888328;
        stringResource376 = string2131888329;
        stringResource377 = string2131888325;
        stringResource378 = string2131888327;
        stringResource379 = string2131888330;
        stringResource380 = string2131888326;
        stringResource381 = string2131888320;
        stringResource382 = string2131888322;
        stringResource383 = string2131888333;
        stringResource384 = string2131888331;
        stringResource385 = string2131888332;
        stringResource386 = string2131888317;
        stringResource387 = string2131888321;
        stringResource388 = string2131888318;
        stringResource389 = string2131888319;
        stringResource390 = string2131888323;
        stringResource391 = string2131888304;
        stringResource392 = string2131887390;
        stringResource393 = string2131888392;
        stringResource394 = string2131888520;
        stringResource395 = string2131888531;
        stringResource396 = string2131887117;
        stringResource397 = string2131888084;
        stringResource398 = string2131888749;
        stringResource399 = string2131886486;
        stringResource400 = string2131886798;
        stringResource401 = string2131886855;
        stringResource402 = string2131886795;
        stringResource403 = string2131888080;
        stringResource404 = string2131887573;
        stringResource405 = string2131887616;
        stringResource406 = string2131887617;
        stringResource407 = string2131887641;
        stringResource408 = string2131887642;
        stringResource409 = string2131887643;
        stringResource410 = string2131887597;
        stringResource411 = string2131887605;
        stringResource412 = string2131887599;
        stringResource413 = string2131887598;
        stringResource414 = string2131887600;
        stringResource415 = string2131887601;
        stringResource416 = string2131887606;
        stringResource417 = string2131887604;
        stringResource418 = string2131887603;
        stringResource419 = string2131887602;
        stringResource420 = string2131887110;
        stringResource421 = string2131887863;
        stringResource422 = string2131887576;
        stringResource423 = string2131887577;
        stringResource424 = string2131887574;
        stringResource425 = string2131887575;
        stringResource426 = string2131887650;
        stringResource427 = string2131887653;
        stringResource428 = string2131887651;
        stringResource429 = string2131887655;
        stringResource430 = string2131887654;
        stringResource431 = string2131887652;
        stringResource432 = string2131887656;
        stringResource433 = string2131887613;
        stringResource434 = string2131887614;
        stringResource435 = string2131887611;
        stringResource436 = string2131887609;
        stringResource437 = string2131887607;
        stringResource438 = string2131887615;
        stringResource439 = string2131887612;
        stringResource440 = string2131887610;
        stringResource441 = string2131887608;
        stringResource442 = string2131886726;
        stringResource443 = string2131888359;
        stringResource444 = string2131887629;
        stringResource445 = string2131887625;
        stringResource446 = string2131887630;
        stringResource447 = string2131887632;
        stringResource448 = string2131887627;
        stringResource449 = string2131887626;
        stringResource450 = string2131887631;
        stringResource451 = string2131887633;
        stringResource452 = string2131887628;
        stringResource453 = string2131887620;
        stringResource454 = string2131887618;
        stringResource455 = string2131887621;
        stringResource456 = string2131887623;
        stringResource457 = string2131887619;
        stringResource458 = string2131887622;
        stringResource459 = string2131887624;
        stringResource460 = string2131887883;
        stringResource461 = string2131887881;
        stringResource462 = string2131887639;
        stringResource463 = string2131887640;
        stringResource464 = string2131887635;
        stringResource465 = string2131887638;
        stringResource466 = string2131887634;
        stringResource467 = string2131887637;
        stringResource468 = string2131887636;
        stringResource469 = string2131886227;
        stringResource470 = string2131886615;
        stringResource471 = string2131888431;
        stringResource472 = string2131886645;
        stringResource473 = string2131888753;
        stringResource474 = string2131886168;
        stringResource475 = string2131886169;
        stringResource476 = string2131888246;
        stringResource477 = string2131886128;
        stringResource478 = string2131886592;
        stringResource479 = string2131888266;
        stringResource480 = string2131888240;
        stringResource481 = string2131887894;
        stringResource482 = string2131888383;
        stringResource483 = string2131888382;
        stringResource484 = string2131886257;
        stringResource485 = string2131886139;
        stringResource486 = string2131886805;
        stringResource487 = string2131888081;
        stringResource488 = string2131888072;
        stringResource489 = string2131886644;
        stringResource490 = string2131886763;
        stringResource491 = string2131886762;
        stringResource492 = string2131887012;
        stringResource493 = string2131887831;
        stringResource494 = string2131888282;
        stringResource495 = string2131886582;
        stringResource496 = string2131886138;
        stringResource497 = string2131886293;
        stringResource498 = string2131886135;
        stringResource499 = string2131886133;
        stringResource500 = string2131888250;
        stringResource501 = string2131888252;
        stringResource502 = string2131888251;
        stringResource503 = string2131888506;
        stringResource504 = string2131888242;
        stringResource505 = string2131888243;
        stringResource506 = string2131888248;
        stringResource507 = string2131888249;
        stringResource508 = string2131886573;
        stringResource509 = string2131886737;
        stringResource510 = string2131887033;
        stringResource511 = string2131888268;
        stringResource512 = string2131886263;
        stringResource513 = string2131888755;
        stringResource514 = string2131888758;
        stringResource515 = string2131886760;
        stringResource516 = string2131886669;
        stringResource517 = string2131888067;
        stringResource518 = string2131888078;
        stringResource519 = string2131888068;
        stringResource520 = string2131888069;
        stringResource521 = string2131888070;
        stringResource522 = string2131886881;
        stringResource523 = string2131887108;
        stringResource524 = string2131887839;
        stringResource525 = string2131888079;
        stringResource526 = string2131887104;
        stringResource527 = string2131886492;
        stringResource528 = string2131888448;
        stringResource529 = string2131886859;
        stringResource530 = string2131886589;
        stringResource531 = string2131888759;
        stringResource532 = string2131887885;
        stringResource533 = string2131886736;
        stringResource534 = string2131888267;
        stringResource535 = string2131886590;
        stringResource536 = string2131886583;
        stringResource537 = string2131887237;
        stringResource538 = string2131886581;
        stringResource539 = string2131887916;
        stringResource540 = string2131886340;
        stringResource541 = string2131886345;
        stringResource542 = string2131886346;
        stringResource543 = string2131886339;
        stringResource544 = string2131886341;
        stringResource545 = string2131886344;
        stringResource546 = string2131886342;
        stringResource547 = string2131886343;
        stringResource548 = string2131886336;
        stringResource549 = string2131886337;
        stringResource550 = string2131886338;
        stringResource551 = string2131886334;
        stringResource552 = string2131886335;
        stringResource553 = string2131886332;
        stringResource554 = string2131886331;
        stringResource555 = string2131886333;
        stringResource556 = string2131887860;
        stringResource557 = string2131887859;
        stringResource558 = string2131887853;
        stringResource559 = string2131887854;
        stringResource560 = string2131887856;
        stringResource561 = string2131887857;
        stringResource562 = string2131887855;
        stringResource563 = string2131887858;
        stringResource564 = string2131886238;
        stringResource565 = string2131886239;
        stringResource566 = string2131886240;
        stringResource567 = string2131886237;
        stringResource568 = string2131886841;
        stringResource569 = string2131886842;
        stringResource570 = string2131887666;
        stringResource571 = string2131888708;
        stringResource572 = string2131886956;
        stringResource573 = string2131886955;
        stringResource574 = string2131886959;
        stringResource575 = string2131886958;
        stringResource576 = string2131886973;
        stringResource577 = string2131886972;
        stringResource578 = string2131886593;
        stringResource579 = string2131887353;
        stringResource580 = string2131887431;
        stringResource581 = string2131887115;
        stringResource582 = string2131887733;
        stringResource583 = string2131887732;
        stringResource584 = string2131887764;
        stringResource585 = string2131887762;
        stringResource586 = string2131887737;
        stringResource587 = string2131887736;
        stringResource588 = string2131887114;
        stringResource589 = string2131887111;
        stringResource590 = string2131887112;
        stringResource591 = string2131887113;
        stringResource592 = string2131887731;
        stringResource593 = string2131887730;
        stringResource594 = string2131887729;
        stringResource595 = string2131887715;
        stringResource596 = string2131887716;
        stringResource597 = string2131887713;
        stringResource598 = string2131887714;
        stringResource599 = string2131887717;
        stringResource600 = string2131887718;
        stringResource601 = string2131887760;
        stringResource602 = string2131887761;
        stringResource603 = string2131887728;
        stringResource604 = string2131887725;
        stringResource605 = string2131887727;
        stringResource606 = string2131887724;
        stringResource607 = string2131887726;
        stringResource608 = string2131887723;
        stringResource609 = string2131887759;
        stringResource610 = string2131887758;
        stringResource611 = string2131887741;
        stringResource612 = string2131887740;
        stringResource613 = string2131887743;
        stringResource614 = string2131887742;
        stringResource615 = string2131887745;
        stringResource616 = string2131887744;
        stringResource617 = string2131887747;
        stringResource618 = string2131887746;
        stringResource619 = string2131887749;
        stringResource620 = string2131887748;
        stringResource621 = string2131887751;
        stringResource622 = string2131887750;
        stringResource623 = string2131887753;
        stringResource624 = string2131887752;
        stringResource625 = string2131887755;
        stringResource626 = string2131887754;
        stringResource627 = string2131887757;
        stringResource628 = string2131887756;
        stringResource629 = string2131887739;
        stringResource630 = string2131887738;
        stringResource631 = string2131887735;
        stringResource632 = string2131887734;
        stringResource633 = string2131887990;
        stringResource634 = string2131887984;
        stringResource635 = string2131887986;
        stringResource636 = string2131887989;
        stringResource637 = string2131887985;
        stringResource638 = string2131887983;
        stringResource639 = string2131887991;
        stringResource640 = string2131887283;
        stringResource641 = string2131887282;
        stringResource642 = string2131887314;
        stringResource643 = string2131887313;
        stringResource644 = string2131887312;
        stringResource645 = string2131887311;
        string1 = string2131887277;
        string2 = string2131887260;
        string3 = string2131887259;
        string4 = string2131887258;
        string5 = string2131887257;
        string6 = string2131887261;
        string7 = string2131887265;
        string8 = string2131887264;
        string9 = string2131887263;
        string10 = string2131887262;
        string11 = string2131887275;
        string12 = string2131887274;
        string13 = string2131887273;
        string14 = string2131887272;
        string15 = string2131887271;
        string16 = string2131887266;
        string17 = string2131887270;
        string18 = string2131887269;
        string19 = string2131887268;
        string20 = string2131887267;
        string21 = string2131887276;
        string22 = string2131887281;
        string23 = string2131887280;
        string24 = string2131887279;
        string25 = string2131887278;
        string26 = string2131888537;
        string27 = string2131886791;
        string28 = string2131886236;
        string29 = string2131886789;
        string30 = string2131886113;
        string31 = string2131887978;
        string32 = string2131887168;
        string33 = string2131886311;
        string34 = string2131887157;
        string35 = string2131887121;
        string36 = string2131888205;
        string37 = string2131888750;
        string38 = string2131886193;
        string39 = string2131886324;
        string40 = string2131886114;
        string41 = string2131888271;
        string42 = string2131887667;
        string43 = string2131888706;
        string44 = string2131887988;
        string45 = string2131887987;
        string46 = string2131887793;
        string47 = string2131886170;
        string48 = string2131887797;
        string49 = string2131888372;
        string50 = string2131888374;
        string51 = string2131888370;
        string52 = string2131888371;
        string53 = string2131886312;
        string54 = string2131886313;
        string55 = string2131887141;
        string56 = string2131887158;
        string57 = string2131887159;
        string58 = string2131887122;
        string59 = string2131887123;
        string60 = string2131887154;
        string61 = string2131887155;
        string62 = string2131887153;
        string63 = string2131887139;
        string64 = string2131887127;
        string65 = string2131887126;
        string66 = string2131887129;
        string67 = string2131887124;
        string68 = string2131887128;
        string69 = string2131887125;
        string70 = string2131886195;
        string71 = string2131887228;
        string72 = string2131887225;
        string73 = string2131887226;
        string74 = string2131887227;
        string75 = string2131886164;
        string76 = string2131886156;
        string77 = string2131886161;
        string78 = string2131886154;
        string79 = string2131886162;
        string80 = string2131886155;
        string81 = string2131886149;
        string82 = string2131886150;
        string83 = string2131886152;
        string84 = string2131886151;
        string85 = string2131886153;
        string86 = string2131887869;
        string87 = string2131888757;
        string88 = string2131887908;
        string89 = string2131886788;
        string90 = string2131886258;
        string91 = string2131887909;
        string92 = string2131886221;
        string93 = string2131888710;
        string94 = string2131888127;
        string95 = string2131888066;
        string96 = string2131887879;
        string97 = string2131887878;
        string98 = string2131886780;
        string99 = string2131887333;
        string100 = string2131887332;
        string101 = string2131888389;
        string102 = string2131886491;
        string103 = string2131887201;
        string104 = string2131887664;
        string105 = string2131886256;
        string106 = string2131887304;
        string107 = string2131887303;
        string108 = string2131887290;
        string109 = string2131887302;
        string110 = string2131887836;
        string111 = string2131887834;
        string112 = string2131887835;
        string113 = string2131886377;
        string114 = string2131888115;
        string115 = string2131886785;
        string116 = string2131886381;
        string117 = string2131886382;
        string118 = string2131888119;
        string119 = string2131888118;
        string120 = string2131888117;
        string121 = string2131886782;
        string122 = string2131888116;
        string123 = string2131887166;
        string124 = string2131886165;
        string125 = string2131886216;
        string126 = string2131886776;
        string127 = string2131887165;
        string128 = string2131888200;
        string129 = string2131888440;
        string130 = string2131887967;
        string131 = string2131887968;
        string132 = string2131887966;
        string133 = string2131887957;
        string134 = string2131887956;
        string135 = string2131887955;
        string136 = string2131887954;
        string137 = string2131887953;
        string138 = string2131887951;
        string139 = string2131887952;
        string140 = string2131887950;
        string141 = string2131887969;
        string142 = string2131887965;
        string143 = string2131887964;
        string144 = string2131887963;
        string145 = string2131887962;
        string146 = string2131887961;
        string147 = string2131887959;
        string148 = string2131887960;
        string149 = string2131887958;
        string150 = string2131887873;
        string151 = string2131887875;
        string152 = string2131887876;
        string153 = string2131887874;
        string154 = string2131887877;
        string155 = string2131887872;
        string156 = string2131887871;
        string157 = string2131887870;
        string158 = string2131888232;
        string159 = string2131888221;
        string160 = string2131888218;
        string161 = string2131888222;
        string162 = string2131888220;
        string163 = string2131888219;
        string164 = string2131888225;
        string165 = string2131888226;
        string166 = string2131888223;
        string167 = string2131888233;
        string168 = string2131888231;
        string169 = string2131888227;
        string170 = string2131888208;
        string171 = string2131888209;
        string172 = string2131888217;
        string173 = string2131888235;
        string174 = string2131888216;
        string175 = string2131888228;
        string176 = string2131888230;
        string177 = string2131888215;
        string178 = string2131888229;
        string179 = string2131888224;
        string180 = string2131888234;
        string181 = string2131888751;
        string182 = string2131888065;
        string183 = string2131886399;
        string184 = string2131886400;
        string185 = string2131886397;
        string186 = string2131886629;
        string187 = string2131886938;
        string188 = string2131887181;
        string189 = string2131887789;
        string190 = string2131886660;
        string191 = string2131886871;
        string192 = string2131888376;
        string193 = string2131888377;
        string194 = string2131888375;
        string195 = string2131888202;
        string196 = string2131888203;
        string197 = string2131886872;
        string198 = string2131886837;
        string199 = string2131887183;
        string200 = string2131888754;
        string201 = string2131887182;
        string202 = string2131886828;
        string203 = string2131886840;
        string204 = string2131886396;
        string205 = string2131888049;
        string206 = string2131887688;
        string207 = string2131886655;
        string208 = string2131886654;
        string209 = string2131886390;
        string210 = string2131888048;
        string211 = string2131888736;
        string212 = string2131886990;
        string213 = string2131886663;
        string214 = string2131886661;
        string215 = string2131886664;
        string216 = string2131886662;
        string217 = string2131887683;
        string218 = string2131888454;
        string219 = string2131886406;
        string220 = string2131886403;
        string221 = string2131886408;
        string222 = string2131886405;
        string223 = string2131886409;
        string224 = string2131886407;
        string225 = string2131886404;
        string226 = string2131887430;
        string227 = string2131887429;
        string228 = string2131886680;
        string229 = string2131886778;
        string230 = string2131886777;
        string231 = string2131886678;
        string232 = string2131886817;
        string233 = string2131886395;
        string234 = string2131886394;
        string235 = string2131886392;
        string236 = string2131886393;
        string237 = string2131886391;
        string238 = string2131886856;
        string239 = string2131888076;
        string240 = string2131886620;
        string241 = string2131886836;
        string242 = string2131888015;
        string243 = string2131887710;
        string244 = string2131888014;
        string245 = string2131886786;
        string246 = string2131888500;
        string247 = string2131886604;
        string248 = string2131887665;
        string249 = string2131886490;
        string250 = string2131888501;
        string251 = string2131888197;
        string252 = string2131888201;
        string253 = string2131886796;
        string254 = string2131886626;
        string255 = string2131887289;
        string256 = string2131886792;
        string257 = string2131887187;
        string258 = string2131887287;
        string259 = string2131888734;
        string260 = string2131886787;
        string261 = string2131886375;
        string262 = string2131886635;
        string263 = string2131886636;
        string264 = string2131886621;
        string265 = string2131886632;
        string266 = string2131888386;
        string267 = string2131888387;
        string268 = string2131888711;
        string269 = string2131886851;
        string270 = string2131886790;
        string271 = string2131886623;
        string272 = string2131887288;
        string273 = string2131887837;
        string274 = string2131886986;
        string275 = string2131886631;
        string276 = string2131886878;
        string277 = string2131886350;
        string278 = string2131888493;
        string279 = string2131888712;
        string280 = string2131886797;
        string281 = string2131888494;
        string282 = string2131886799;
        string283 = string2131888075;
        string284 = string2131887788;
        string285 = string2131886617;
        string286 = string2131888050;
        string287 = string2131888053;
        string288 = string2131888052;
        string289 = string2131888051;
        string290 = string2131886633;
        string291 = string2131888056;
        string292 = string2131888054;
        string293 = string2131888055;
        string294 = string2131886634;
        string295 = string2131886618;
        string296 = string2131887199;
        string297 = string2131887766;
        string298 = string2131886388;
        string299 = string2131887236;
        string300 = string2131888505;
        string301 = string2131886744;
        string302 = string2131887500;
        string303 = string2131887499;
        string304 = string2131886628;
        string305 = string2131886619;
        string306 = string2131886401;
        string307 = string2131888727;
        string308 = string2131888364;
        string309 = string2131886402;
        string310 = string2131887047;
        string311 = string2131887255;
        string312 = string2131888719;
        string313 = string2131887253;
        string314 = string2131887254;
        string315 = string2131887256;
        string316 = string2131888763;
        string317 = string2131887319;
        string318 = string2131887320;
        string319 = string2131887318;
        string320 = string2131888747;
        string321 = string2131888746;
        string322 = string2131887119;
        string323 = string2131887140;
        string324 = string2131886160;
        string325 = string2131886146;
        string326 = string2131886163;
        string327 = string2131886147;
        string328 = string2131886157;
        string329 = string2131886158;
        string330 = string2131888740;
        string331 = string2131888718;
        string332 = string2131887048;
        string333 = string2131887049;
        string334 = string2131888739;
        string335 = string2131887046;
        string336 = string2131886348;
        string337 = string2131887045;
        string338 = string2131887924;
        string339 = string2131887925;
        string340 = string2131887935;
        string341 = string2131887937;
        string342 = string2131887934;
        string343 = string2131887946;
        string344 = string2131887940;
        string345 = string2131887930;
        string346 = string2131887936;
        string347 = string2131887941;
        string348 = string2131887931;
        string349 = string2131887939;
        string350 = string2131887947;
        string351 = string2131887932;
        string352 = string2131887945;
        string353 = string2131887933;
        string354 = string2131887938;
        string355 = string2131887943;
        string356 = string2131888350;
        string357 = string2131888351;
        string358 = string2131888354;
        string359 = string2131888356;
        string360 = string2131888355;
        string361 = string2131888357;
        string362 = string2131888352;
        string363 = string2131888353;
        string364 = string2131888358;
        string365 = string2131887927;
        string366 = string2131887928;
        string367 = string2131887929;
        string368 = string2131887942;
        string369 = string2131887948;
        string370 = string2131887926;
        string371 = string2131887078;
        string372 = string2131887087;
        string373 = string2131887944;
        string374 = string2131887887;
        string375 = string2131887890;
        string376 = string2131887892;
        string377 = string2131887889;
        string378 = string2131887891;
        string379 = string2131887893;
        string380 = string2131887888;
        string381 = string2131887922;
        string382 = string2131887921;
        string383 = string2131888343;
        string384 = string2131888341;
        string385 = string2131888342;
        string386 = string2131888340;
        string387 = string2131886498;
        string388 = string2131886497;
        string389 = string2131886499;
        string390 = string2131886500;
        string391 = string2131886496;
        string392 = string2131888337;
        string393 = string2131888336;
        string394 = string2131888338;
        string395 = string2131888339;
        string396 = string2131888335;
        string397 = string2131887923;
        string398 = string2131886495;
        string399 = string2131886494;
        string400 = string2131887057;
        string401 = string2131887054;
        string402 = string2131887055;
        string403 = string2131887056;
        string404 = string2131887053;
        string405 = string2131887058;
        string406 = string2131887074;
        string407 = string2131887075;
        string408 = string2131887069;
        string409 = string2131887065;
        string410 = string2131887076;
        string411 = string2131887068;
        string412 = string2131887070;
        string413 = string2131887071;
        string414 = string2131887072;
        string415 = string2131887073;
        string416 = string2131887067;
        string417 = string2131887066;
        string418 = string2131887059;
        string419 = string2131887060;
        string420 = string2131887062;
        string421 = string2131887061;
        string422 = string2131887064;
        string423 = string2131887063;
        string424 = string2131887077;
        string425 = string2131887841;
        string426 = string2131887672;
        string427 = string2131887661;
        string428 = string2131887223;
        string429 = string2131887244;
        string430 = string2131887243;
        string431 = string2131888299;
        string432 = string2131888109;
        string433 = string2131887135;
        string434 = string2131886445;
        string435 = string2131887719;
        string436 = string2131887671;
        string437 = string2131887241;
        string438 = string2131887242;
        string439 = string2131886295;
        string440 = string2131886296;
        string441 = string2131886294;
        string442 = string2131887044;
        string443 = string2131887043;
        string444 = string2131886301;
        string445 = string2131886299;
        string446 = string2131886668;
        string447 = string2131886656;
        string448 = string2131886665;
        string449 = string2131886648;
        string450 = string2131886666;
        string451 = string2131886649;
        string452 = string2131886304;
        string453 = string2131886303;
        string454 = string2131886302;
        string455 = string2131886297;
        string456 = string2131886310;
        string457 = string2131887051;
        string458 = string2131886587;
        string459 = string2131886298;
        string460 = string2131886671;
        string461 = string2131886670;
        string462 = string2131888725;
        string463 = string2131886166;
        string464 = string2131886822;
        string465 = string2131886875;
        string466 = string2131886830;
        string467 = string2131886823;
        string468 = string2131886861;
        string469 = string2131887772;
        string470 = string2131887770;
        string471 = string2131886137;
        string472 = string2131888238;
        string473 = string2131888726;
        string474 = string2131888130;
        string475 = string2131888131;
        string476 = string2131888133;
        string477 = string2131888132;
        string478 = string2131886127;
        string479 = string2131886308;
        string480 = string2131888105;
        string481 = string2131887213;
        string482 = string2131887207;
        string483 = string2131887208;
        string484 = string2131887218;
        string485 = string2131887214;
        string486 = string2131887211;
        string487 = string2131887217;
        string488 = string2131887206;
        string489 = string2131887216;
        string490 = string2131887209;
        string491 = string2131887215;
        string492 = string2131887210;
        string493 = string2131888255;
        string494 = string2131888263;
        string495 = string2131888259;
        string496 = string2131888258;
        string497 = string2131888262;
        string498 = string2131888254;
        string499 = string2131888261;
        string500 = string2131888256;
        string501 = string2131888260;
        string502 = string2131888257;
        string503 = string2131887249;
        string504 = string2131888135;
        string505 = string2131886606;
        string506 = string2131887250;
        string507 = string2131888089;
        string508 = string2131886306;
        string509 = string2131886307;
        string510 = string2131886305;
        string511 = string2131886309;
        string512 = string2131887408;
        string513 = string2131887410;
        string514 = string2131887407;
        string515 = string2131887409;
        string516 = string2131888013;
        string517 = string2131888012;
        string518 = string2131886271;
        string519 = string2131886268;
        string520 = string2131886269;
        string521 = string2131886267;
        string522 = string2131886273;
        string523 = string2131886266;
        string524 = string2131886270;
        string525 = string2131886272;
        string526 = string2131888486;
        string527 = string2131888483;
        string528 = string2131888484;
        string529 = string2131888482;
        string530 = string2131888488;
        string531 = string2131888481;
        string532 = string2131888485;
        string533 = string2131888487;
        string534 = string2131887392;
        string535 = string2131887397;
        string536 = string2131887398;
        string537 = string2131887399;
        string538 = string2131887400;
        string539 = string2131888064;
        string540 = string2131886380;
        string541 = string2131886383;
        string542 = string2131886378;
        string543 = string2131887404;
        string544 = string2131887405;
        string545 = string2131887403;
        string546 = string2131886854;
        string547 = string2131886818;
        string548 = string2131886815;
        string549 = string2131887212;
        string550 = string2131887204;
        string551 = string2131887205;
        string552 = string2131886501;
        string553 = string2131886502;
        string554 = string2131887421;
        string555 = string2131887422;
        string556 = string2131887423;
        string557 = string2131886354;
        string558 = string2131886355;
        string559 = string2131886356;
        string560 = string2131886172;
        string561 = string2131888737;
        string562 = string2131886328;
        string563 = string2131886329;
        string564 = string2131886357;
        string565 = string2131886358;
        string566 = string2131886371;
        string567 = string2131886551;
        string568 = string2131887103;
        string569 = string2131888083;
        string570 = string2131888707;
        string571 = string2131888071;
        string572 = string2131887102;
        string573 = string2131886804;
        string574 = string2131887428;
        string575 = string2131886503;
        string576 = string2131887971;
        string577 = string2131888141;
        string578 = string2131887644;
        string579 = string2131888395;
        string580 = string2131886108;
        string581 = string2131887004;
        string582 = string2131887008;
        string583 = string2131887005;
        string584 = string2131887006;
        string585 = string2131887007;
        string586 = string2131886591;
        string587 = string2131887050;
        string588 = string2131887041;
        string589 = string2131887042;
        string590 = string2131887101;
        string591 = string2131887040;
        string592 = string2131887052;
        string593 = string2131886417;
        string594 = string2131886585;
        string595 = string2131887097;
        string596 = string2131888073;
        string597 = string2131886858;
        string598 = string2131887596;
        string599 = string2131887815;
        string600 = string2131887803;
        string601 = string2131887804;
        string602 = string2131888760;
        string603 = string2131887826;
        string604 = string2131887827;
        string605 = string2131888368;
        string606 = string2131888373;
        string607 = string2131887800;
        string608 = string2131887818;
        string609 = string2131887812;
        string610 = string2131887806;
        string611 = string2131887809;
        string612 = string2131887825;
        string613 = string2131888519;
        string614 = string2131887807;
        string615 = string2131887805;
        string616 = string2131887816;
        string617 = string2131887810;
        string618 = string2131888544;
        string619 = string2131886115;
        string620 = string2131887808;
        string621 = string2131887819;
        string622 = string2131887811;
        string623 = string2131887821;
        string624 = string2131887823;
        string625 = string2131887822;
        string626 = string2131887801;
        string627 = string2131887820;
        string628 = string2131887824;
        string629 = string2131888714;
        string630 = string2131887802;
        string631 = string2131887814;
        string632 = string2131887813;
        string633 = string2131886876;
        string634 = string2131886863;
        string635 = string2131886862;
        string636 = string2131887817;
        string637 = string2131888145;
        string638 = string2131886813;
        string639 = string2131887590;
        string640 = string2131887593;
        string641 = string2131887589;
        string642 = string2131887591;
        string643 = string2131887592;
        string644 = string2131887585;
        string645 = string2131887586;
        string646 = string2131887587;
        string647 = string2131887584;
        string648 = string2131887583;
        string649 = string2131887582;
        string650 = string2131887594;
        string651 = string2131887595;
        string652 = string2131888503;
        string653 = string2131888504;
        string654 = string2131888502;
        string655 = string2131888525;
    }
}
