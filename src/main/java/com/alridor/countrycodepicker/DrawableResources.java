/*
 * Lists drawable resource IDs as int literals in nine named groups. The upper-case letter series
 * come without a suffix and with 0, 1 and 2. The lower-case series come without a suffix and with
 * 0, 1, 2 and 3. CountryPickerDialog uses drawableLowerA as its list divider. Because the values
 * are written out by hand, a member can't always be found from a name by adding an offset; the
 * gaps are marked group by group below.
 */
package com.alridor.countrycodepicker;

public abstract class DrawableResources {
    /**
     * drawableA to drawableZ run from 2131231118 to 2131231144, one apart except for one skipped
     * value between drawableL (2131231129) and drawableM (2131231131). So drawableA + 12 gives
     * 2131231130, which matches no constant, not drawableM.
     */
    public static final int drawableA = 2131231118;
    public static final int drawableB = 2131231119;
    public static final int drawableC = 2131231120;
    public static final int drawableD = 2131231121;
    public static final int drawableE = 2131231122;
    public static final int drawableF = 2131231123;
    public static final int drawableG = 2131231124;
    public static final int drawableH = 2131231125;
    public static final int drawableI = 2131231126;
    public static final int drawableJ = 2131231127;
    public static final int drawableK = 2131231128;
    public static final int drawableL = 2131231129;
    public static final int drawableM = 2131231131;
    public static final int drawableN = 2131231132;
    public static final int drawableO = 2131231133;
    public static final int drawableP = 2131231134;
    public static final int drawableQ = 2131231135;
    public static final int drawableR = 2131231136;
    public static final int drawableS = 2131231137;
    public static final int drawableT = 2131231138;
    public static final int drawableU = 2131231139;
    public static final int drawableV = 2131231140;
    public static final int drawableW = 2131231141;
    public static final int drawableX = 2131231142;
    public static final int drawableY = 2131231143;
    public static final int drawableZ = 2131231144;

    /**
     * By value the upper-case and lower-case groups interleave: drawableZ ends at 2131231144,
     * drawableLowerA0 starts at 2131231145, and this series starts at 2131231171. It skips one
     * value after drawableB0 (2131231172 to 2131231174) and one after drawableJ0 (2131231181 to
     * 2131231183).
     */
    public static final int drawableA0 = 2131231171;
    public static final int drawableB0 = 2131231172;
    public static final int drawableC0 = 2131231174;
    public static final int drawableD0 = 2131231175;
    public static final int drawableE0 = 2131231176;
    public static final int drawableF0 = 2131231177;
    public static final int drawableG0 = 2131231178;
    public static final int drawableH0 = 2131231179;
    public static final int drawableI0 = 2131231180;
    public static final int drawableJ0 = 2131231181;
    public static final int drawableK0 = 2131231183;
    public static final int drawableL0 = 2131231184;
    public static final int drawableM0 = 2131231185;
    public static final int drawableN0 = 2131231186;
    public static final int drawableO0 = 2131231187;
    public static final int drawableP0 = 2131231188;
    public static final int drawableQ0 = 2131231189;
    public static final int drawableR0 = 2131231190;
    public static final int drawableS0 = 2131231191;
    public static final int drawableT0 = 2131231192;
    public static final int drawableU0 = 2131231193;
    public static final int drawableV0 = 2131231194;
    public static final int drawableW0 = 2131231195;
    public static final int drawableX0 = 2131231196;
    public static final int drawableY0 = 2131231197;
    public static final int drawableZ0 = 2131231198;

    /**
     * Runs from 2131231225 to 2131231252, between drawableLowerZ1 (2131231224) and drawableLowerA2
     * (2131231253). It skips one value after drawableH1 (2131231232 to 2131231234) and one after
     * drawableN1 (2131231239 to 2131231241).
     */
    public static final int drawableA1 = 2131231225;
    public static final int drawableB1 = 2131231226;
    public static final int drawableC1 = 2131231227;
    public static final int drawableD1 = 2131231228;
    public static final int drawableE1 = 2131231229;
    public static final int drawableF1 = 2131231230;
    public static final int drawableG1 = 2131231231;
    public static final int drawableH1 = 2131231232;
    public static final int drawableI1 = 2131231234;
    public static final int drawableJ1 = 2131231235;
    public static final int drawableK1 = 2131231236;
    public static final int drawableL1 = 2131231237;
    public static final int drawableM1 = 2131231238;
    public static final int drawableN1 = 2131231239;
    public static final int drawableO1 = 2131231241;
    public static final int drawableP1 = 2131231242;
    public static final int drawableQ1 = 2131231243;
    public static final int drawableR1 = 2131231244;
    public static final int drawableS1 = 2131231245;
    public static final int drawableT1 = 2131231246;
    public static final int drawableU1 = 2131231247;
    public static final int drawableV1 = 2131231248;
    public static final int drawableW1 = 2131231249;
    public static final int drawableX1 = 2131231250;
    public static final int drawableY1 = 2131231251;
    public static final int drawableZ1 = 2131231252;

    /**
     * Runs from 2131231281 to 2131231309. It skips values after drawableB2 and drawableC2
     * (2131231282, 2131231284, 2131231286) and after drawableO2 (2131231297 to 2131231299).
     * drawableZ2 is one below drawableLowerA3.
     */
    public static final int drawableA2 = 2131231281;
    public static final int drawableB2 = 2131231282;
    public static final int drawableC2 = 2131231284;
    public static final int drawableD2 = 2131231286;
    public static final int drawableE2 = 2131231287;
    public static final int drawableF2 = 2131231288;
    public static final int drawableG2 = 2131231289;
    public static final int drawableH2 = 2131231290;
    public static final int drawableI2 = 2131231291;
    public static final int drawableJ2 = 2131231292;
    public static final int drawableK2 = 2131231293;
    public static final int drawableL2 = 2131231294;
    public static final int drawableM2 = 2131231295;
    public static final int drawableN2 = 2131231296;
    public static final int drawableO2 = 2131231297;
    public static final int drawableP2 = 2131231299;
    public static final int drawableQ2 = 2131231300;
    public static final int drawableR2 = 2131231301;
    public static final int drawableS2 = 2131231302;
    public static final int drawableT2 = 2131231303;
    public static final int drawableU2 = 2131231304;
    public static final int drawableV2 = 2131231305;
    public static final int drawableW2 = 2131231306;
    public static final int drawableX2 = 2131231307;
    public static final int drawableY2 = 2131231308;
    public static final int drawableZ2 = 2131231309;

    /**
     * drawableLowerA (2131231081) is the lowest value in the class and sits 11 below
     * drawableLowerB (2131231092). From there the series runs to 2131231117, one below drawableA,
     * skipping once after drawableLowerD (2131231094 to 2131231096).
     */
    public static final int drawableLowerA = 2131231081;
    public static final int drawableLowerB = 2131231092;
    public static final int drawableLowerC = 2131231093;
    public static final int drawableLowerD = 2131231094;
    public static final int drawableLowerE = 2131231096;
    public static final int drawableLowerF = 2131231097;
    public static final int drawableLowerG = 2131231098;
    public static final int drawableLowerH = 2131231099;
    public static final int drawableLowerI = 2131231100;
    public static final int drawableLowerJ = 2131231101;
    public static final int drawableLowerK = 2131231102;
    public static final int drawableLowerL = 2131231103;
    public static final int drawableLowerM = 2131231104;
    public static final int drawableLowerN = 2131231105;
    public static final int drawableLowerO = 2131231106;
    public static final int drawableLowerP = 2131231107;
    public static final int drawableLowerQ = 2131231108;
    public static final int drawableLowerR = 2131231109;
    public static final int drawableLowerS = 2131231110;
    public static final int drawableLowerT = 2131231111;
    public static final int drawableLowerU = 2131231112;
    public static final int drawableLowerV = 2131231113;
    public static final int drawableLowerW = 2131231114;
    public static final int drawableLowerX = 2131231115;
    public static final int drawableLowerY = 2131231116;
    public static final int drawableLowerZ = 2131231117;

    /**
     * All 26 values from 2131231145 to 2131231170 are consecutive, so here drawableLowerA0 + n
     * does give the n-th following member; this holds for this group alone.
     */
    public static final int drawableLowerA0 = 2131231145;
    public static final int drawableLowerB0 = 2131231146;
    public static final int drawableLowerC0 = 2131231147;
    public static final int drawableLowerD0 = 2131231148;
    public static final int drawableLowerE0 = 2131231149;
    public static final int drawableLowerF0 = 2131231150;
    public static final int drawableLowerG0 = 2131231151;
    public static final int drawableLowerH0 = 2131231152;
    public static final int drawableLowerI0 = 2131231153;
    public static final int drawableLowerJ0 = 2131231154;
    public static final int drawableLowerK0 = 2131231155;
    public static final int drawableLowerL0 = 2131231156;
    public static final int drawableLowerM0 = 2131231157;
    public static final int drawableLowerN0 = 2131231158;
    public static final int drawableLowerO0 = 2131231159;
    public static final int drawableLowerP0 = 2131231160;
    public static final int drawableLowerQ0 = 2131231161;
    public static final int drawableLowerR0 = 2131231162;
    public static final int drawableLowerS0 = 2131231163;
    public static final int drawableLowerT0 = 2131231164;
    public static final int drawableLowerU0 = 2131231165;
    public static final int drawableLowerV0 = 2131231166;
    public static final int drawableLowerW0 = 2131231167;
    public static final int drawableLowerX0 = 2131231168;
    public static final int drawableLowerY0 = 2131231169;
    public static final int drawableLowerZ0 = 2131231170;

    /**
     * Also consecutive, 2131231199 to 2131231224, ending one below drawableA1.
     */
    public static final int drawableLowerA1 = 2131231199;
    public static final int drawableLowerB1 = 2131231200;
    public static final int drawableLowerC1 = 2131231201;
    public static final int drawableLowerD1 = 2131231202;
    public static final int drawableLowerE1 = 2131231203;
    public static final int drawableLowerF1 = 2131231204;
    public static final int drawableLowerG1 = 2131231205;
    public static final int drawableLowerH1 = 2131231206;
    public static final int drawableLowerI1 = 2131231207;
    public static final int drawableLowerJ1 = 2131231208;
    public static final int drawableLowerK1 = 2131231209;
    public static final int drawableLowerL1 = 2131231210;
    public static final int drawableLowerM1 = 2131231211;
    public static final int drawableLowerN1 = 2131231212;
    public static final int drawableLowerO1 = 2131231213;
    public static final int drawableLowerP1 = 2131231214;
    public static final int drawableLowerQ1 = 2131231215;
    public static final int drawableLowerR1 = 2131231216;
    public static final int drawableLowerS1 = 2131231217;
    public static final int drawableLowerT1 = 2131231218;
    public static final int drawableLowerU1 = 2131231219;
    public static final int drawableLowerV1 = 2131231220;
    public static final int drawableLowerW1 = 2131231221;
    public static final int drawableLowerX1 = 2131231222;
    public static final int drawableLowerY1 = 2131231223;
    public static final int drawableLowerZ1 = 2131231224;

    /**
     * Runs from 2131231253 to 2131231280 and skips one value after drawableLowerR2 (2131231270 to
     * 2131231272) and one after drawableLowerT2 (2131231273 to 2131231275).
     */
    public static final int drawableLowerA2 = 2131231253;
    public static final int drawableLowerB2 = 2131231254;
    public static final int drawableLowerC2 = 2131231255;
    public static final int drawableLowerD2 = 2131231256;
    public static final int drawableLowerE2 = 2131231257;
    public static final int drawableLowerF2 = 2131231258;
    public static final int drawableLowerG2 = 2131231259;
    public static final int drawableLowerH2 = 2131231260;
    public static final int drawableLowerI2 = 2131231261;
    public static final int drawableLowerJ2 = 2131231262;
    public static final int drawableLowerK2 = 2131231263;
    public static final int drawableLowerL2 = 2131231264;
    public static final int drawableLowerM2 = 2131231265;
    public static final int drawableLowerN2 = 2131231266;
    public static final int drawableLowerO2 = 2131231267;
    public static final int drawableLowerP2 = 2131231268;
    public static final int drawableLowerQ2 = 2131231269;
    public static final int drawableLowerR2 = 2131231270;
    public static final int drawableLowerS2 = 2131231272;
    public static final int drawableLowerT2 = 2131231273;
    public static final int drawableLowerU2 = 2131231275;
    public static final int drawableLowerV2 = 2131231276;
    public static final int drawableLowerW2 = 2131231277;
    public static final int drawableLowerX2 = 2131231278;
    public static final int drawableLowerY2 = 2131231279;
    public static final int drawableLowerZ2 = 2131231280;

    /**
     * The sixteen values drawableLowerA3 to drawableLowerP3 are consecutive, 2131231310 to
     * 2131231325.
     */
    public static final int drawableLowerA3 = 2131231310;
    public static final int drawableLowerB3 = 2131231311;
    public static final int drawableLowerC3 = 2131231312;
    public static final int drawableLowerD3 = 2131231313;
    public static final int drawableLowerE3 = 2131231314;
    public static final int drawableLowerF3 = 2131231315;
    public static final int drawableLowerG3 = 2131231316;
    public static final int drawableLowerH3 = 2131231317;
    public static final int drawableLowerI3 = 2131231318;
    public static final int drawableLowerJ3 = 2131231319;
    public static final int drawableLowerK3 = 2131231320;
    public static final int drawableLowerL3 = 2131231321;
    public static final int drawableLowerM3 = 2131231322;
    public static final int drawableLowerN3 = 2131231323;
    public static final int drawableLowerO3 = 2131231324;
    public static final int drawableLowerP3 = 2131231325;
    /**
     * This value lies 649 above drawableLowerP3, so the values in the class do not form one
     * unbroken block.
     */
    public static final int drawableLowerQ3 = 2131231974;
}
