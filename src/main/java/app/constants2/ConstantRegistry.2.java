package app.constants2;

import resources.StringResource;

/**
 * Declared abstract so it cannot be instantiated directly. It serves only as a holder for shared
 * StringResource constants, which callers reach through the class name.
 */
public abstract class ConstantRegistry {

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

}
