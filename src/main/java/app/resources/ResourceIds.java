/*
 * Defines a fixed table of integer identifiers, grouped into three nested holder classes named for
 * colours, strings and layouts, where every field is a public static final int set from a literal.
 * No method reads, combines or changes these values; other code only picks a field by its
 * qualified name and uses the number it holds. Each field is a compile-time constant, so the Java
 * compiler copies its value into every class that refers to it, and editing a number here reaches
 * those classes only when they are recompiled too. Values rise from ColorIds (2131099648 to
 * 2131100408) through StringIds (2131296676 to 2131296679) to LayoutIds (2131492957 to
 * 2131493050), so the three groups never share a number.
 */
package app.resources;

/**
 * Final, so nothing can extend the outer class and add members under its name; it exists only as a
 * namespace around the nested classes. Code reaches a constant as
 * ResourceIds.ColorIds.resourceIdA, or through a static import of one nested class, which brings
 * all its fields into scope at once.
 */
public final class ResourceIds {

    /**
     * Without a declared constructor the compiler would add a public no-argument one, and new
     * ResourceIds() would compile anywhere; making it private rejects that outside this class,
     * which matters because an instance would hold no state at all.
     */
    private ResourceIds() {}

    /**
     * Holds 660 constants: 26 uppercase single letters, 26 lowercase single letters, then
     * two-character names built from a letter and a suffix 0 to 9, a or b. Rows A to J and a to z
     * take all twelve suffixes, rows K to Z stop at a, giving 52 + 10 * 12 + 16 * 11 + 26 * 12 =
     * 660. Declaration order follows the names, not the values, so code that needs these numbers
     * in ascending order must sort them itself.
     */
    public static final class ColorIds {
        /**
         * The uppercase run climbs from 2131099677 here to 2131099704 at resourceIdZ, but not
         * always by one, so a constant must never be reached by adding an offset to another. For
         * example resourceIdA + 7 gives 2131099684, while resourceIdH is 2131099685, and no field
         * of ColorIds holds 2131099684 at all.
         */
        public static final int resourceIdA = 2131099677;
        public static final int resourceIdB = 2131099678;
        public static final int resourceIdC = 2131099679;
        public static final int resourceIdD = 2131099680;
        public static final int resourceIdE = 2131099681;
        public static final int resourceIdF = 2131099682;
        public static final int resourceIdG = 2131099683;
        /**
         * Steps by two from resourceIdG (2131099683 to 2131099685), the first of two gaps in the
         * uppercase run; the number in between belongs to no field here.
         */
        public static final int resourceIdH = 2131099685;
        public static final int resourceIdI = 2131099686;
        public static final int resourceIdJ = 2131099687;
        public static final int resourceIdK = 2131099688;
        public static final int resourceIdL = 2131099689;
        public static final int resourceIdM = 2131099690;
        public static final int resourceIdN = 2131099691;
        public static final int resourceIdO = 2131099692;
        public static final int resourceIdP = 2131099693;
        public static final int resourceIdQ = 2131099694;
        public static final int resourceIdR = 2131099695;
        /**
         * The second gap in the uppercase run: resourceIdR is 2131099695 and this one is
         * 2131099697, so counting letters from resourceIdA (2131099677 + 18 = 2131099695 for S)
         * lands one short.
         */
        public static final int resourceIdS = 2131099697;
        public static final int resourceIdT = 2131099698;
        public static final int resourceIdU = 2131099699;
        public static final int resourceIdV = 2131099700;
        public static final int resourceIdW = 2131099701;
        public static final int resourceIdX = 2131099702;
        public static final int resourceIdY = 2131099703;
        public static final int resourceIdZ = 2131099704;
        /**
         * Although declared after the uppercase run, the lowercase run sits below it numerically:
         * this value, 2131099648, is 29 less than resourceIdA and is the smallest number in
         * ColorIds. Sorting the single-letter fields by value therefore puts a to z before A to Z.
         */
        public static final int resourceIda = 2131099648;
        /**
         * The lowercase run has three gaps of its own; here 2131099649 is skipped, so resourceIda
         * + 1 does not name resourceIdb.
         */
        public static final int resourceIdb = 2131099650;
        public static final int resourceIdc = 2131099651;
        public static final int resourceIdd = 2131099652;
        public static final int resourceIde = 2131099653;
        public static final int resourceIdf = 2131099654;
        public static final int resourceIdg = 2131099655;
        public static final int resourceIdh = 2131099656;
        public static final int resourceIdi = 2131099657;
        public static final int resourceIdj = 2131099658;
        public static final int resourceIdk = 2131099659;
        /**
         * Second lowercase gap: resourceIdk is 2131099659 and resourceIdl jumps to 2131099661.
         */
        public static final int resourceIdl = 2131099661;
        public static final int resourceIdm = 2131099662;
        public static final int resourceIdn = 2131099663;
        public static final int resourceIdo = 2131099664;
        public static final int resourceIdp = 2131099665;
        public static final int resourceIdq = 2131099666;
        public static final int resourceIdr = 2131099667;
        public static final int resourceIds = 2131099668;
        public static final int resourceIdt = 2131099669;
        public static final int resourceIdu = 2131099670;
        public static final int resourceIdv = 2131099671;
        /**
         * Third lowercase gap: resourceIdv is 2131099671 and this value is 2131099673, so
         * 2131099672 matches no field here.
         */
        public static final int resourceIdw = 2131099673;
        public static final int resourceIdx = 2131099674;
        public static final int resourceIdy = 2131099675;
        /**
         * At 2131099676 this is exactly one below resourceIdA (2131099677), so the lowercase and
         * uppercase runs meet with no overlap, and resourceIdZ (2131099704) is followed by
         * resourceIda0 at 2131099705 in the two-character grid.
         */
        public static final int resourceIdz = 2131099676;
        /**
         * The two-character grid is ordered numerically by suffix first, then lowercase rows, then
         * uppercase rows. Suffix 0 runs from resourceIda0 (2131099705) to resourceIdz0
         * (2131099733), then resourceIdA0 (2131099734) to resourceIdZ0 (2131099761), and suffix 1
         * starts at resourceIda1 (2131099762). Steps along a row are uneven: A0, A1, A2, A3 are
         * 2131099734, 2131099791, 2131099848, 2131099906, differences 57, 57 and 58, so no formula
         * gives a field's value from its name.
         */
        public static final int resourceIdA0 = 2131099734;
        public static final int resourceIdA1 = 2131099791;
        public static final int resourceIdA2 = 2131099848;
        public static final int resourceIdA3 = 2131099906;
        public static final int resourceIdA4 = 2131099962;
        public static final int resourceIdA5 = 2131100020;
        public static final int resourceIdA6 = 2131100077;
        public static final int resourceIdA7 = 2131100133;
        public static final int resourceIdA8 = 2131100191;
        /**
         * Suffix 9 for the uppercase rows starts here at 2131100248, directly after resourceIdz9
         * (2131100247), following the same lowercase-then-uppercase order as suffix 0.
         */
        public static final int resourceIdA9 = 2131100248;
        /**
         * Jumps 97 above resourceIdA9 (2131100345 minus 2131100248), because the rest of the
         * uppercase suffix-9 column and the whole lowercase suffix-a column fall between them in
         * value.
         */
        public static final int resourceIdAa = 2131100345;
        /**
         * Suffix b for uppercase rows begins at 2131100399, one above resourceIdzb (2131100398)
         * declared at the very end of this class.
         */
        public static final int resourceIdAb = 2131100399;
        /**
         * Neighbouring rows in one column often differ by one (resourceIdB0 is 2131099735, one
         * above resourceIdA0), but not always: resourceIdB4 is 2131099963 while resourceIdC4 is
         * 2131099965, so stepping between rows by adding one also breaks.
         */
        public static final int resourceIdB0 = 2131099735;
        public static final int resourceIdB1 = 2131099792;
        public static final int resourceIdB2 = 2131099849;
        public static final int resourceIdB3 = 2131099907;
        public static final int resourceIdB4 = 2131099963;
        public static final int resourceIdB5 = 2131100021;
        public static final int resourceIdB6 = 2131100078;
        public static final int resourceIdB7 = 2131100135;
        public static final int resourceIdB8 = 2131100192;
        public static final int resourceIdB9 = 2131100249;
        public static final int resourceIdBa = 2131100347;
        public static final int resourceIdBb = 2131100400;
        public static final int resourceIdC0 = 2131099736;
        public static final int resourceIdC1 = 2131099793;
        public static final int resourceIdC2 = 2131099850;
        public static final int resourceIdC3 = 2131099908;
        public static final int resourceIdC4 = 2131099965;
        public static final int resourceIdC5 = 2131100022;
        public static final int resourceIdC6 = 2131100079;
        public static final int resourceIdC7 = 2131100137;
        public static final int resourceIdC8 = 2131100193;
        public static final int resourceIdC9 = 2131100250;
        public static final int resourceIdCa = 2131100349;
        public static final int resourceIdCb = 2131100401;
        public static final int resourceIdD0 = 2131099737;
        public static final int resourceIdD1 = 2131099795;
        public static final int resourceIdD2 = 2131099851;
        public static final int resourceIdD3 = 2131099909;
        public static final int resourceIdD4 = 2131099966;
        public static final int resourceIdD5 = 2131100023;
        public static final int resourceIdD6 = 2131100080;
        public static final int resourceIdD7 = 2131100138;
        public static final int resourceIdD8 = 2131100194;
        public static final int resourceIdD9 = 2131100251;
        public static final int resourceIdDa = 2131100350;
        public static final int resourceIdDb = 2131100402;
        public static final int resourceIdE0 = 2131099738;
        public static final int resourceIdE1 = 2131099796;
        public static final int resourceIdE2 = 2131099852;
        public static final int resourceIdE3 = 2131099910;
        public static final int resourceIdE4 = 2131099967;
        public static final int resourceIdE5 = 2131100024;
        public static final int resourceIdE6 = 2131100081;
        public static final int resourceIdE7 = 2131100139;
        public static final int resourceIdE8 = 2131100195;
        public static final int resourceIdE9 = 2131100252;
        public static final int resourceIdEa = 2131100351;
        public static final int resourceIdEb = 2131100403;
        public static final int resourceIdF0 = 2131099739;
        public static final int resourceIdF1 = 2131099797;
        public static final int resourceIdF2 = 2131099853;
        public static final int resourceIdF3 = 2131099911;
        public static final int resourceIdF4 = 2131099968;
        public static final int resourceIdF5 = 2131100025;
        public static final int resourceIdF6 = 2131100082;
        public static final int resourceIdF7 = 2131100140;
        public static final int resourceIdF8 = 2131100197;
        public static final int resourceIdF9 = 2131100253;
        public static final int resourceIdFa = 2131100352;
        public static final int resourceIdFb = 2131100404;
        public static final int resourceIdG0 = 2131099740;
        public static final int resourceIdG1 = 2131099798;
        public static final int resourceIdG2 = 2131099855;
        public static final int resourceIdG3 = 2131099912;
        public static final int resourceIdG4 = 2131099969;
        public static final int resourceIdG5 = 2131100027;
        public static final int resourceIdG6 = 2131100083;
        public static final int resourceIdG7 = 2131100141;
        public static final int resourceIdG8 = 2131100198;
        public static final int resourceIdG9 = 2131100254;
        public static final int resourceIdGa = 2131100353;
        public static final int resourceIdGb = 2131100405;
        public static final int resourceIdH0 = 2131099741;
        public static final int resourceIdH1 = 2131099799;
        public static final int resourceIdH2 = 2131099856;
        public static final int resourceIdH3 = 2131099913;
        public static final int resourceIdH4 = 2131099970;
        public static final int resourceIdH5 = 2131100028;
        public static final int resourceIdH6 = 2131100084;
        public static final int resourceIdH7 = 2131100142;
        public static final int resourceIdH8 = 2131100199;
        public static final int resourceIdH9 = 2131100255;
        public static final int resourceIdHa = 2131100354;
        public static final int resourceIdHb = 2131100406;
        public static final int resourceIdI0 = 2131099742;
        public static final int resourceIdI1 = 2131099800;
        public static final int resourceIdI2 = 2131099857;
        public static final int resourceIdI3 = 2131099914;
        public static final int resourceIdI4 = 2131099971;
        public static final int resourceIdI5 = 2131100029;
        public static final int resourceIdI6 = 2131100085;
        public static final int resourceIdI7 = 2131100143;
        public static final int resourceIdI8 = 2131100200;
        public static final int resourceIdI9 = 2131100257;
        public static final int resourceIdIa = 2131100355;
        public static final int resourceIdIb = 2131100407;
        public static final int resourceIdJ0 = 2131099743;
        public static final int resourceIdJ1 = 2131099801;
        public static final int resourceIdJ2 = 2131099858;
        public static final int resourceIdJ3 = 2131099915;
        public static final int resourceIdJ4 = 2131099972;
        public static final int resourceIdJ5 = 2131100030;
        public static final int resourceIdJ6 = 2131100087;
        public static final int resourceIdJ7 = 2131100144;
        public static final int resourceIdJ8 = 2131100201;
        public static final int resourceIdJ9 = 2131100259;
        public static final int resourceIdJa = 2131100356;
        /**
         * At 2131100408 this is the largest value in ColorIds, even though dozens of fields are
         * declared after it; a range check over all colour constants must use this and resourceIda
         * (2131099648) as its bounds, not the first and last declared fields.
         */
        public static final int resourceIdJb = 2131100408;
        /**
         * From this row through Z each row has eleven fields, ending at the a suffix, so a name
         * such as resourceIdKb does not exist and any reference to it fails to compile.
         */
        public static final int resourceIdK0 = 2131099745;
        public static final int resourceIdK1 = 2131099802;
        public static final int resourceIdK2 = 2131099859;
        public static final int resourceIdK3 = 2131099917;
        public static final int resourceIdK4 = 2131099973;
        public static final int resourceIdK5 = 2131100031;
        public static final int resourceIdK6 = 2131100088;
        public static final int resourceIdK7 = 2131100145;
        public static final int resourceIdK8 = 2131100202;
        public static final int resourceIdK9 = 2131100260;
        public static final int resourceIdKa = 2131100357;
        public static final int resourceIdL0 = 2131099746;
        public static final int resourceIdL1 = 2131099803;
        public static final int resourceIdL2 = 2131099860;
        public static final int resourceIdL3 = 2131099918;
        public static final int resourceIdL4 = 2131099974;
        public static final int resourceIdL5 = 2131100032;
        public static final int resourceIdL6 = 2131100089;
        public static final int resourceIdL7 = 2131100146;
        public static final int resourceIdL8 = 2131100203;
        public static final int resourceIdL9 = 2131100262;
        public static final int resourceIdLa = 2131100358;
        public static final int resourceIdM0 = 2131099747;
        public static final int resourceIdM1 = 2131099804;
        public static final int resourceIdM2 = 2131099861;
        public static final int resourceIdM3 = 2131099919;
        public static final int resourceIdM4 = 2131099975;
        public static final int resourceIdM5 = 2131100033;
        public static final int resourceIdM6 = 2131100090;
        public static final int resourceIdM7 = 2131100147;
        public static final int resourceIdM8 = 2131100204;
        public static final int resourceIdM9 = 2131100264;
        public static final int resourceIdMa = 2131100359;
        public static final int resourceIdN0 = 2131099748;
        public static final int resourceIdN1 = 2131099805;
        public static final int resourceIdN2 = 2131099862;
        public static final int resourceIdN3 = 2131099920;
        public static final int resourceIdN4 = 2131099977;
        public static final int resourceIdN5 = 2131100034;
        public static final int resourceIdN6 = 2131100091;
        public static final int resourceIdN7 = 2131100149;
        public static final int resourceIdN8 = 2131100205;
        public static final int resourceIdN9 = 2131100266;
        public static final int resourceIdNa = 2131100360;
        public static final int resourceIdO0 = 2131099749;
        public static final int resourceIdO1 = 2131099807;
        public static final int resourceIdO2 = 2131099863;
        public static final int resourceIdO3 = 2131099921;
        public static final int resourceIdO4 = 2131099978;
        public static final int resourceIdO5 = 2131100035;
        public static final int resourceIdO6 = 2131100092;
        public static final int resourceIdO7 = 2131100150;
        public static final int resourceIdO8 = 2131100206;
        public static final int resourceIdO9 = 2131100268;
        public static final int resourceIdOa = 2131100361;
        public static final int resourceIdP0 = 2131099750;
        public static final int resourceIdP1 = 2131099808;
        public static final int resourceIdP2 = 2131099864;
        public static final int resourceIdP3 = 2131099922;
        public static final int resourceIdP4 = 2131099979;
        public static final int resourceIdP5 = 2131100036;
        public static final int resourceIdP6 = 2131100093;
        public static final int resourceIdP7 = 2131100151;
        public static final int resourceIdP8 = 2131100207;
        public static final int resourceIdP9 = 2131100270;
        public static final int resourceIdPa = 2131100362;
        public static final int resourceIdQ0 = 2131099751;
        public static final int resourceIdQ1 = 2131099809;
        public static final int resourceIdQ2 = 2131099865;
        public static final int resourceIdQ3 = 2131099923;
        public static final int resourceIdQ4 = 2131099980;
        public static final int resourceIdQ5 = 2131100037;
        public static final int resourceIdQ6 = 2131100094;
        public static final int resourceIdQ7 = 2131100152;
        public static final int resourceIdQ8 = 2131100209;
        public static final int resourceIdQ9 = 2131100272;
        public static final int resourceIdQa = 2131100363;
        public static final int resourceIdR0 = 2131099752;
        public static final int resourceIdR1 = 2131099810;
        public static final int resourceIdR2 = 2131099867;
        public static final int resourceIdR3 = 2131099924;
        public static final int resourceIdR4 = 2131099981;
        public static final int resourceIdR5 = 2131100039;
        public static final int resourceIdR6 = 2131100095;
        public static final int resourceIdR7 = 2131100153;
        public static final int resourceIdR8 = 2131100210;
        public static final int resourceIdR9 = 2131100274;
        public static final int resourceIdRa = 2131100364;
        public static final int resourceIdS0 = 2131099753;
        public static final int resourceIdS1 = 2131099811;
        public static final int resourceIdS2 = 2131099868;
        public static final int resourceIdS3 = 2131099925;
        public static final int resourceIdS4 = 2131099982;
        public static final int resourceIdS5 = 2131100040;
        public static final int resourceIdS6 = 2131100096;
        public static final int resourceIdS7 = 2131100154;
        public static final int resourceIdS8 = 2131100211;
        public static final int resourceIdS9 = 2131100276;
        public static final int resourceIdSa = 2131100365;
        public static final int resourceIdT0 = 2131099754;
        public static final int resourceIdT1 = 2131099812;
        public static final int resourceIdT2 = 2131099869;
        public static final int resourceIdT3 = 2131099926;
        public static final int resourceIdT4 = 2131099983;
        public static final int resourceIdT5 = 2131100041;
        public static final int resourceIdT6 = 2131100097;
        public static final int resourceIdT7 = 2131100155;
        public static final int resourceIdT8 = 2131100212;
        public static final int resourceIdT9 = 2131100278;
        public static final int resourceIdTa = 2131100366;
        public static final int resourceIdU0 = 2131099755;
        public static final int resourceIdU1 = 2131099813;
        public static final int resourceIdU2 = 2131099870;
        public static final int resourceIdU3 = 2131099927;
        public static final int resourceIdU4 = 2131099984;
        public static final int resourceIdU5 = 2131100042;
        public static final int resourceIdU6 = 2131100099;
        public static final int resourceIdU7 = 2131100156;
        public static final int resourceIdU8 = 2131100213;
        public static final int resourceIdU9 = 2131100280;
        public static final int resourceIdUa = 2131100367;
        /**
         * resourceIdU0 is 2131099755 and this is 2131099757, so the suffix-0 column has a gap here
         * as well; 2131099756 matches no field of ColorIds.
         */
        public static final int resourceIdV0 = 2131099757;
        public static final int resourceIdV1 = 2131099814;
        public static final int resourceIdV2 = 2131099871;
        public static final int resourceIdV3 = 2131099929;
        public static final int resourceIdV4 = 2131099985;
        public static final int resourceIdV5 = 2131100043;
        public static final int resourceIdV6 = 2131100100;
        public static final int resourceIdV7 = 2131100157;
        public static final int resourceIdV8 = 2131100214;
        public static final int resourceIdV9 = 2131100282;
        public static final int resourceIdVa = 2131100368;
        public static final int resourceIdW0 = 2131099758;
        public static final int resourceIdW1 = 2131099815;
        public static final int resourceIdW2 = 2131099872;
        public static final int resourceIdW3 = 2131099930;
        public static final int resourceIdW4 = 2131099986;
        public static final int resourceIdW5 = 2131100044;
        public static final int resourceIdW6 = 2131100101;
        public static final int resourceIdW7 = 2131100158;
        public static final int resourceIdW8 = 2131100215;
        public static final int resourceIdW9 = 2131100284;
        public static final int resourceIdWa = 2131100369;
        public static final int resourceIdX0 = 2131099759;
        public static final int resourceIdX1 = 2131099816;
        public static final int resourceIdX2 = 2131099873;
        public static final int resourceIdX3 = 2131099931;
        public static final int resourceIdX4 = 2131099987;
        public static final int resourceIdX5 = 2131100045;
        public static final int resourceIdX6 = 2131100102;
        public static final int resourceIdX7 = 2131100159;
        public static final int resourceIdX8 = 2131100216;
        public static final int resourceIdX9 = 2131100286;
        public static final int resourceIdXa = 2131100370;
        public static final int resourceIdY0 = 2131099760;
        public static final int resourceIdY1 = 2131099817;
        public static final int resourceIdY2 = 2131099874;
        public static final int resourceIdY3 = 2131099932;
        public static final int resourceIdY4 = 2131099989;
        public static final int resourceIdY5 = 2131100046;
        public static final int resourceIdY6 = 2131100103;
        public static final int resourceIdY7 = 2131100161;
        public static final int resourceIdY8 = 2131100217;
        public static final int resourceIdY9 = 2131100288;
        public static final int resourceIdYa = 2131100371;
        public static final int resourceIdZ0 = 2131099761;
        public static final int resourceIdZ1 = 2131099819;
        public static final int resourceIdZ2 = 2131099875;
        public static final int resourceIdZ3 = 2131099933;
        public static final int resourceIdZ4 = 2131099990;
        public static final int resourceIdZ5 = 2131100047;
        public static final int resourceIdZ6 = 2131100104;
        public static final int resourceIdZ7 = 2131100162;
        public static final int resourceIdZ8 = 2131100218;
        public static final int resourceIdZ9 = 2131100290;
        public static final int resourceIdZa = 2131100372;
        /**
         * Lowercase rows take the same twelve suffixes as rows A to J, and each sits below the
         * uppercase row of the same suffix: resourceIda0 is 2131099705 while resourceIdA0 is
         * 2131099734, a difference of 29.
         */
        public static final int resourceIda0 = 2131099705;
        public static final int resourceIda1 = 2131099762;
        public static final int resourceIda2 = 2131099820;
        public static final int resourceIda3 = 2131099876;
        public static final int resourceIda4 = 2131099934;
        public static final int resourceIda5 = 2131099991;
        public static final int resourceIda6 = 2131100048;
        public static final int resourceIda7 = 2131100105;
        public static final int resourceIda8 = 2131100163;
        public static final int resourceIda9 = 2131100219;
        /**
         * The lowercase suffix-a column mostly steps by two rather than one: resourceIdaa
         * 2131100292, resourceIdba 2131100294, resourceIdca 2131100296, with resourceIdqa stepping
         * by three to 2131100325.
         */
        public static final int resourceIdaa = 2131100292;
        /**
         * resourceIdab is 2131100373, one above resourceIdZa (2131100372), so the suffix-b column
         * picks up right where the uppercase suffix-a column ends.
         */
        public static final int resourceIdab = 2131100373;
        public static final int resourceIdb0 = 2131099706;
        public static final int resourceIdb1 = 2131099763;
        public static final int resourceIdb2 = 2131099821;
        public static final int resourceIdb3 = 2131099877;
        public static final int resourceIdb4 = 2131099935;
        public static final int resourceIdb5 = 2131099992;
        public static final int resourceIdb6 = 2131100049;
        public static final int resourceIdb7 = 2131100106;
        public static final int resourceIdb8 = 2131100164;
        public static final int resourceIdb9 = 2131100221;
        public static final int resourceIdba = 2131100294;
        public static final int resourceIdbb = 2131100374;
        public static final int resourceIdc0 = 2131099707;
        public static final int resourceIdc1 = 2131099764;
        public static final int resourceIdc2 = 2131099822;
        public static final int resourceIdc3 = 2131099879;
        public static final int resourceIdc4 = 2131099936;
        public static final int resourceIdc5 = 2131099993;
        public static final int resourceIdc6 = 2131100051;
        public static final int resourceIdc7 = 2131100107;
        public static final int resourceIdc8 = 2131100165;
        public static final int resourceIdc9 = 2131100222;
        public static final int resourceIdca = 2131100296;
        public static final int resourceIdcb = 2131100375;
        public static final int resourceIdd0 = 2131099709;
        public static final int resourceIdd1 = 2131099765;
        public static final int resourceIdd2 = 2131099823;
        public static final int resourceIdd3 = 2131099880;
        public static final int resourceIdd4 = 2131099937;
        public static final int resourceIdd5 = 2131099994;
        public static final int resourceIdd6 = 2131100052;
        public static final int resourceIdd7 = 2131100108;
        public static final int resourceIdd8 = 2131100166;
        public static final int resourceIdd9 = 2131100223;
        public static final int resourceIdda = 2131100298;
        public static final int resourceIddb = 2131100376;
        public static final int resourceIde0 = 2131099710;
        public static final int resourceIde1 = 2131099766;
        public static final int resourceIde2 = 2131099824;
        public static final int resourceIde3 = 2131099881;
        public static final int resourceIde4 = 2131099938;
        public static final int resourceIde5 = 2131099995;
        public static final int resourceIde6 = 2131100053;
        public static final int resourceIde7 = 2131100109;
        public static final int resourceIde8 = 2131100167;
        public static final int resourceIde9 = 2131100224;
        public static final int resourceIdea = 2131100300;
        public static final int resourceIdeb = 2131100377;
        public static final int resourceIdf0 = 2131099711;
        public static final int resourceIdf1 = 2131099767;
        public static final int resourceIdf2 = 2131099825;
        public static final int resourceIdf3 = 2131099882;
        public static final int resourceIdf4 = 2131099939;
        public static final int resourceIdf5 = 2131099996;
        public static final int resourceIdf6 = 2131100054;
        public static final int resourceIdf7 = 2131100111;
        public static final int resourceIdf8 = 2131100168;
        public static final int resourceIdf9 = 2131100225;
        public static final int resourceIdfa = 2131100302;
        public static final int resourceIdfb = 2131100378;
        public static final int resourceIdg0 = 2131099712;
        public static final int resourceIdg1 = 2131099769;
        public static final int resourceIdg2 = 2131099826;
        public static final int resourceIdg3 = 2131099883;
        public static final int resourceIdg4 = 2131099941;
        public static final int resourceIdg5 = 2131099997;
        public static final int resourceIdg6 = 2131100055;
        public static final int resourceIdg7 = 2131100112;
        public static final int resourceIdg8 = 2131100169;
        public static final int resourceIdg9 = 2131100226;
        public static final int resourceIdga = 2131100304;
        public static final int resourceIdgb = 2131100379;
        public static final int resourceIdh0 = 2131099713;
        public static final int resourceIdh1 = 2131099771;
        public static final int resourceIdh2 = 2131099827;
        public static final int resourceIdh3 = 2131099884;
        public static final int resourceIdh4 = 2131099942;
        public static final int resourceIdh5 = 2131099998;
        public static final int resourceIdh6 = 2131100056;
        public static final int resourceIdh7 = 2131100113;
        public static final int resourceIdh8 = 2131100170;
        public static final int resourceIdh9 = 2131100227;
        public static final int resourceIdha = 2131100306;
        public static final int resourceIdhb = 2131100380;
        public static final int resourceIdi0 = 2131099714;
        public static final int resourceIdi1 = 2131099772;
        public static final int resourceIdi2 = 2131099828;
        public static final int resourceIdi3 = 2131099885;
        public static final int resourceIdi4 = 2131099943;
        public static final int resourceIdi5 = 2131099999;
        public static final int resourceIdi6 = 2131100057;
        public static final int resourceIdi7 = 2131100114;
        public static final int resourceIdi8 = 2131100171;
        public static final int resourceIdi9 = 2131100228;
        public static final int resourceIdia = 2131100308;
        public static final int resourceIdib = 2131100381;
        public static final int resourceIdj0 = 2131099715;
        public static final int resourceIdj1 = 2131099773;
        public static final int resourceIdj2 = 2131099829;
        public static final int resourceIdj3 = 2131099886;
        public static final int resourceIdj4 = 2131099944;
        public static final int resourceIdj5 = 2131100001;
        public static final int resourceIdj6 = 2131100058;
        public static final int resourceIdj7 = 2131100115;
        public static final int resourceIdj8 = 2131100173;
        public static final int resourceIdj9 = 2131100229;
        public static final int resourceIdja = 2131100310;
        public static final int resourceIdjb = 2131100382;
        public static final int resourceIdk0 = 2131099716;
        public static final int resourceIdk1 = 2131099774;
        public static final int resourceIdk2 = 2131099831;
        public static final int resourceIdk3 = 2131099887;
        public static final int resourceIdk4 = 2131099945;
        public static final int resourceIdk5 = 2131100002;
        public static final int resourceIdk6 = 2131100059;
        public static final int resourceIdk7 = 2131100116;
        public static final int resourceIdk8 = 2131100174;
        public static final int resourceIdk9 = 2131100230;
        public static final int resourceIdka = 2131100312;
        public static final int resourceIdkb = 2131100383;
        public static final int resourceIdl0 = 2131099717;
        public static final int resourceIdl1 = 2131099775;
        public static final int resourceIdl2 = 2131099832;
        public static final int resourceIdl3 = 2131099888;
        public static final int resourceIdl4 = 2131099946;
        public static final int resourceIdl5 = 2131100003;
        public static final int resourceIdl6 = 2131100060;
        public static final int resourceIdl7 = 2131100117;
        public static final int resourceIdl8 = 2131100175;
        public static final int resourceIdl9 = 2131100231;
        public static final int resourceIdla = 2131100314;
        public static final int resourceIdlb = 2131100384;
        public static final int resourceIdm0 = 2131099718;
        public static final int resourceIdm1 = 2131099776;
        public static final int resourceIdm2 = 2131099833;
        public static final int resourceIdm3 = 2131099889;
        public static final int resourceIdm4 = 2131099947;
        public static final int resourceIdm5 = 2131100004;
        public static final int resourceIdm6 = 2131100061;
        public static final int resourceIdm7 = 2131100118;
        public static final int resourceIdm8 = 2131100176;
        public static final int resourceIdm9 = 2131100233;
        public static final int resourceIdma = 2131100316;
        public static final int resourceIdmb = 2131100385;
        public static final int resourceIdn0 = 2131099719;
        public static final int resourceIdn1 = 2131099777;
        public static final int resourceIdn2 = 2131099834;
        public static final int resourceIdn3 = 2131099891;
        public static final int resourceIdn4 = 2131099948;
        public static final int resourceIdn5 = 2131100005;
        public static final int resourceIdn6 = 2131100063;
        public static final int resourceIdn7 = 2131100119;
        public static final int resourceIdn8 = 2131100177;
        public static final int resourceIdn9 = 2131100234;
        public static final int resourceIdna = 2131100318;
        public static final int resourceIdnb = 2131100386;
        public static final int resourceIdo0 = 2131099721;
        public static final int resourceIdo1 = 2131099778;
        public static final int resourceIdo2 = 2131099835;
        public static final int resourceIdo3 = 2131099893;
        public static final int resourceIdo4 = 2131099949;
        public static final int resourceIdo5 = 2131100006;
        public static final int resourceIdo6 = 2131100064;
        public static final int resourceIdo7 = 2131100120;
        public static final int resourceIdo8 = 2131100178;
        public static final int resourceIdo9 = 2131100235;
        public static final int resourceIdoa = 2131100320;
        public static final int resourceIdob = 2131100387;
        public static final int resourceIdp0 = 2131099722;
        public static final int resourceIdp1 = 2131099779;
        public static final int resourceIdp2 = 2131099836;
        public static final int resourceIdp3 = 2131099894;
        public static final int resourceIdp4 = 2131099950;
        public static final int resourceIdp5 = 2131100007;
        public static final int resourceIdp6 = 2131100065;
        public static final int resourceIdp7 = 2131100121;
        public static final int resourceIdp8 = 2131100179;
        public static final int resourceIdp9 = 2131100236;
        public static final int resourceIdpa = 2131100322;
        public static final int resourceIdpb = 2131100388;
        public static final int resourceIdq0 = 2131099723;
        public static final int resourceIdq1 = 2131099780;
        public static final int resourceIdq2 = 2131099837;
        public static final int resourceIdq3 = 2131099895;
        public static final int resourceIdq4 = 2131099951;
        public static final int resourceIdq5 = 2131100008;
        public static final int resourceIdq6 = 2131100066;
        public static final int resourceIdq7 = 2131100123;
        public static final int resourceIdq8 = 2131100180;
        public static final int resourceIdq9 = 2131100237;
        public static final int resourceIdqa = 2131100325;
        public static final int resourceIdqb = 2131100389;
        public static final int resourceIdr0 = 2131099724;
        public static final int resourceIdr1 = 2131099781;
        public static final int resourceIdr2 = 2131099838;
        public static final int resourceIdr3 = 2131099896;
        public static final int resourceIdr4 = 2131099953;
        public static final int resourceIdr5 = 2131100009;
        public static final int resourceIdr6 = 2131100067;
        public static final int resourceIdr7 = 2131100124;
        public static final int resourceIdr8 = 2131100181;
        public static final int resourceIdr9 = 2131100238;
        public static final int resourceIdra = 2131100327;
        public static final int resourceIdrb = 2131100390;
        public static final int resourceIds0 = 2131099725;
        public static final int resourceIds1 = 2131099783;
        public static final int resourceIds2 = 2131099839;
        public static final int resourceIds3 = 2131099897;
        public static final int resourceIds4 = 2131099954;
        public static final int resourceIds5 = 2131100010;
        public static final int resourceIds6 = 2131100068;
        public static final int resourceIds7 = 2131100125;
        public static final int resourceIds8 = 2131100182;
        public static final int resourceIds9 = 2131100239;
        public static final int resourceIdsa = 2131100329;
        public static final int resourceIdsb = 2131100391;
        public static final int resourceIdt0 = 2131099726;
        public static final int resourceIdt1 = 2131099784;
        public static final int resourceIdt2 = 2131099840;
        public static final int resourceIdt3 = 2131099898;
        public static final int resourceIdt4 = 2131099955;
        public static final int resourceIdt5 = 2131100011;
        public static final int resourceIdt6 = 2131100069;
        public static final int resourceIdt7 = 2131100126;
        public static final int resourceIdt8 = 2131100183;
        public static final int resourceIdt9 = 2131100240;
        public static final int resourceIdta = 2131100331;
        public static final int resourceIdtb = 2131100392;
        public static final int resourceIdu0 = 2131099727;
        public static final int resourceIdu1 = 2131099785;
        public static final int resourceIdu2 = 2131099841;
        public static final int resourceIdu3 = 2131099899;
        public static final int resourceIdu4 = 2131099956;
        public static final int resourceIdu5 = 2131100013;
        public static final int resourceIdu6 = 2131100070;
        public static final int resourceIdu7 = 2131100127;
        public static final int resourceIdu8 = 2131100185;
        public static final int resourceIdu9 = 2131100241;
        public static final int resourceIdua = 2131100333;
        public static final int resourceIdub = 2131100393;
        public static final int resourceIdv0 = 2131099728;
        public static final int resourceIdv1 = 2131099786;
        public static final int resourceIdv2 = 2131099843;
        public static final int resourceIdv3 = 2131099900;
        public static final int resourceIdv4 = 2131099957;
        public static final int resourceIdv5 = 2131100015;
        public static final int resourceIdv6 = 2131100071;
        public static final int resourceIdv7 = 2131100128;
        public static final int resourceIdv8 = 2131100186;
        public static final int resourceIdv9 = 2131100242;
        public static final int resourceIdva = 2131100335;
        public static final int resourceIdvb = 2131100394;
        public static final int resourceIdw0 = 2131099729;
        public static final int resourceIdw1 = 2131099787;
        public static final int resourceIdw2 = 2131099844;
        public static final int resourceIdw3 = 2131099901;
        public static final int resourceIdw4 = 2131099958;
        public static final int resourceIdw5 = 2131100016;
        public static final int resourceIdw6 = 2131100072;
        public static final int resourceIdw7 = 2131100129;
        public static final int resourceIdw8 = 2131100187;
        public static final int resourceIdw9 = 2131100243;
        public static final int resourceIdwa = 2131100337;
        public static final int resourceIdwb = 2131100395;
        public static final int resourceIdx0 = 2131099730;
        public static final int resourceIdx1 = 2131099788;
        public static final int resourceIdx2 = 2131099845;
        public static final int resourceIdx3 = 2131099902;
        public static final int resourceIdx4 = 2131099959;
        public static final int resourceIdx5 = 2131100017;
        public static final int resourceIdx6 = 2131100073;
        public static final int resourceIdx7 = 2131100130;
        public static final int resourceIdx8 = 2131100188;
        public static final int resourceIdx9 = 2131100245;
        public static final int resourceIdxa = 2131100339;
        public static final int resourceIdxb = 2131100396;
        public static final int resourceIdy0 = 2131099731;
        public static final int resourceIdy1 = 2131099789;
        public static final int resourceIdy2 = 2131099846;
        public static final int resourceIdy3 = 2131099903;
        public static final int resourceIdy4 = 2131099960;
        public static final int resourceIdy5 = 2131100018;
        public static final int resourceIdy6 = 2131100075;
        public static final int resourceIdy7 = 2131100131;
        public static final int resourceIdy8 = 2131100189;
        public static final int resourceIdy9 = 2131100246;
        public static final int resourceIdya = 2131100341;
        public static final int resourceIdyb = 2131100397;
        /**
         * resourceIdy0 is 2131099731 and this is 2131099733, skipping 2131099732, yet this value
         * is still one below resourceIdA0 (2131099734), where the uppercase part of the column
         * starts.
         */
        public static final int resourceIdz0 = 2131099733;
        public static final int resourceIdz1 = 2131099790;
        public static final int resourceIdz2 = 2131099847;
        public static final int resourceIdz3 = 2131099905;
        public static final int resourceIdz4 = 2131099961;
        public static final int resourceIdz5 = 2131100019;
        public static final int resourceIdz6 = 2131100076;
        public static final int resourceIdz7 = 2131100132;
        public static final int resourceIdz8 = 2131100190;
        public static final int resourceIdz9 = 2131100247;
        public static final int resourceIdza = 2131100343;
        /**
         * Declared last but not the largest: at 2131100398 it sits below resourceIdAb through
         * resourceIdJb, which reach 2131100408.
         */
        public static final int resourceIdzb = 2131100398;

        /**
         * Private for the same reason as the outer constructor: ColorIds only groups constants,
         * and blocking new ResourceIds.ColorIds() keeps it from being instantiated.
         */
        private ColorIds() {}
    }

    /**
     * Four constants with consecutive values, 2131296676 to 2131296679, in the same order as their
     * letters, so here resourceIdStringA + 3 equals resourceIdStringD. Code should still refer to
     * each field by name, because nothing in this class ties one value to another and a later edit
     * to any single literal would silently break such arithmetic.
     */
    public static final class StringIds {
        /**
         * Being a constant expression, each field can serve as a switch case label; the compiler
         * rejects two case labels with the same value, so a switch mixing fields from different
         * nested classes stays valid only while their ranges stay apart as they are now.
         */
        public static final int resourceIdStringA = 2131296676;
        public static final int resourceIdStringB = 2131296677;
        public static final int resourceIdStringC = 2131296678;
        public static final int resourceIdStringD = 2131296679;

        /**
         * Private so that StringIds, like its siblings, can never be instantiated.
         */
        private StringIds() {}
    }

    /**
     * Two constants, 2131492957 and 2131493050, which lie 93 apart, so unlike the StringIds block
     * these two are not adjacent and neither can be derived from the other.
     */
    public static final class LayoutIds {
        public static final int resourceIdLayoutA = 2131492957;
        /**
         * At 2131493050 this is the largest value in the file, only 15990597 below
         * Integer.MAX_VALUE (2147483647). Any arithmetic on these ids in int, such as adding two
         * of them, overflows: 2131099648 + 2131099648 is 4262199296, which wraps to a negative
         * int.
         */
        public static final int resourceIdLayoutB = 2131493050;

        /**
         * Private so that LayoutIds cannot be instantiated, which leaves the outer class and all
         * three nested classes with no constructor callable from outside.
         */
        private LayoutIds() {}
    }
}
