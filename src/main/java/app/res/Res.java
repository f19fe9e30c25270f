/*
 * Holds int resource identifiers grouped by kind in nested holder classes, plus styleable arrays
 * that list attribute ids followed by index constants giving each id's position in its array.
 * Every field is a public static final constant, and every class here has a private constructor,
 * so nothing is instantiated and the classes act only as namespaces. A constant's name spells its
 * value in hexadecimal: attr7f03002f is 0x7f03002f, which is 2130903087. The arrays repeat
 * attribute numbers as literals, so styleable7f03002f holds 2130903087 at position 3, the same
 * number as AttrRes.attr7f03002f, without referring to that field.
 */
package app.res;

/**
 * Marked final and given only a private constructor, so it can be neither subclassed nor created;
 * callers reach the nested classes statically.
 */
public final class Res {

    private Res() {
    }

    /**
     * Attribute ids; several reappear as literals inside StyleableRes arrays, so changing a value
     * here leaves the array entries as they were and the two fall out of step.
     */
    public static final class AttrRes {

        /**
         * Literal-initialized static final ints are compile-time constants: Java copies the value
         * into each class that reads it, so a changed value reaches those classes only when they
         * are recompiled.
         */
        public static final int attr7f03002f=2130903087;

        public static final int attr7f030134=2130903348;

        public static final int attr7f03020c=2130903564;

        /**
         * From attr7f03020f through attr7f030214 the values run 2130903567 to 2130903572 without a
         * gap; they are the first six entries of StyleableRes.styleable7f03020f.
         */
        public static final int attr7f03020f=2130903567;

        public static final int attr7f030210=2130903568;

        public static final int attr7f030211=2130903569;

        public static final int attr7f030212=2130903570;

        public static final int attr7f030213=2130903571;

        public static final int attr7f030214=2130903572;

        /**
         * attr7f030216, attr7f030217 and attr7f030218 (2130903574 to 2130903576) sit at indices 6,
         * 7 and 8 of StyleableRes.styleable7f03020c.
         */
        public static final int attr7f030216=2130903574;

        public static final int attr7f030217=2130903575;

        public static final int attr7f030218=2130903576;

        /**
         * Entry 0 of StyleableRes.styleable7f0302a9; attr7f030492 is entry 1 of the same array.
         */
        public static final int attr7f0302a9=2130903721;

        /**
         * attr7f0302b4 to attr7f0302b6 and attr7f0302e7, attr7f0302f1, attr7f0302f2 fill indices 1
         * to 6 of StyleableRes.styleable7f0302b4, after one value below 0x7f000000 at index 0.
         */
        public static final int attr7f0302b4=2130903732;

        public static final int attr7f0302b5=2130903733;

        public static final int attr7f0302b6=2130903734;

        public static final int attr7f0302e7=2130903783;

        public static final int attr7f0302f1=2130903793;

        public static final int attr7f0302f2=2130903794;

        public static final int attr7f030492=2130904210;

        /**
         * Largest attribute value in this class, 2130904401, and the last entry (index 9) of
         * StyleableRes.styleable7f03020c.
         */
        public static final int attr7f030551=2130904401;

        private AttrRes() {
        }
    }

    /**
     * Colour ids in two pairs: 0x7f05025d and 0x7f05025e (2131034717, 2131034718), then 0x7f050327
     * and 0x7f050329 (2131034919, 2131034921).
     */
    public static final class ColorRes {

        public static final int color7f05025d=2131034717;

        public static final int color7f05025e=2131034718;

        public static final int color7f050327=2131034919;

        public static final int color7f050329=2131034921;

        private ColorRes() {
        }
    }

    /**
     * Two runs of consecutive values: 0x7f060352 to 0x7f060358 (2131100498 to 2131100504) and
     * 0x7f06052c to 0x7f06053a (2131100972 to 2131100986).
     */
    public static final class DimenRes {

        public static final int dimen7f060352=2131100498;

        public static final int dimen7f060353=2131100499;

        public static final int dimen7f060354=2131100500;

        public static final int dimen7f060355=2131100501;

        public static final int dimen7f060356=2131100502;

        public static final int dimen7f060357=2131100503;

        public static final int dimen7f060358=2131100504;

        public static final int dimen7f06052c=2131100972;

        public static final int dimen7f06052d=2131100973;

        public static final int dimen7f06052e=2131100974;

        public static final int dimen7f06052f=2131100975;

        public static final int dimen7f060530=2131100976;

        public static final int dimen7f060531=2131100977;

        public static final int dimen7f060532=2131100978;

        public static final int dimen7f060533=2131100979;

        public static final int dimen7f060534=2131100980;

        public static final int dimen7f060535=2131100981;

        public static final int dimen7f060536=2131100982;

        public static final int dimen7f060537=2131100983;

        public static final int dimen7f060538=2131100984;

        public static final int dimen7f060539=2131100985;

        public static final int dimen7f06053a=2131100986;

        private DimenRes() {
        }
    }

    /**
     * Twelve consecutive ids, 0x7f0701ae through 0x7f0701b9, that is 2131165614 to 2131165625.
     */
    public static final class DrawableRes {

        public static final int drawable7f0701ae=2131165614;

        public static final int drawable7f0701af=2131165615;

        public static final int drawable7f0701b0=2131165616;

        public static final int drawable7f0701b1=2131165617;

        public static final int drawable7f0701b2=2131165618;

        public static final int drawable7f0701b3=2131165619;

        public static final int drawable7f0701b4=2131165620;

        public static final int drawable7f0701b5=2131165621;

        public static final int drawable7f0701b6=2131165622;

        public static final int drawable7f0701b7=2131165623;

        public static final int drawable7f0701b8=2131165624;

        public static final int drawable7f0701b9=2131165625;

        private DrawableRes() {
        }
    }

    /**
     * Declaration order carries no meaning for int constants; ids from 0x7f090035 up and ids from
     * 0x7f0902b0 up are interleaved below without affecting any value.
     */
    public static final class IdRes {

        /**
         * With the run declared further down, ids 0x7f090035 through 0x7f090055 are all present:
         * 33 consecutive values, 2131296309 to 2131296341.
         */
        public static final int id7f09004f=2131296335;

        public static final int id7f090050=2131296336;

        public static final int id7f090051=2131296337;

        public static final int id7f090052=2131296338;

        public static final int id7f090053=2131296339;

        public static final int id7f090054=2131296340;

        public static final int id7f090055=2131296341;

        public static final int id7f090060=2131296352;

        public static final int id7f090062=2131296354;

        public static final int id7f090063=2131296355;

        public static final int id7f090069=2131296361;

        public static final int id7f09006a=2131296362;

        public static final int id7f090081=2131296385;

        public static final int id7f09008f=2131296399;

        public static final int id7f090095=2131296405;

        public static final int id7f0900e8=2131296488;

        public static final int id7f09014c=2131296588;

        public static final int id7f090172=2131296626;

        public static final int id7f09019a=2131296666;

        public static final int id7f0901c9=2131296713;

        public static final int id7f0901ca=2131296714;

        public static final int id7f0901fa=2131296762;

        public static final int id7f090201=2131296769;

        public static final int id7f090237=2131296823;

        public static final int id7f09023e=2131296830;

        public static final int id7f09023f=2131296831;

        public static final int id7f090035=2131296309;

        public static final int id7f0902b0=2131296944;

        public static final int id7f090036=2131296310;

        public static final int id7f0902b1=2131296945;

        public static final int id7f090037=2131296311;

        public static final int id7f0902b5=2131296949;

        public static final int id7f090038=2131296312;

        public static final int id7f0902b6=2131296950;

        public static final int id7f090039=2131296313;

        public static final int id7f0902b7=2131296951;

        public static final int id7f09003a=2131296314;

        public static final int id7f090301=2131297025;

        public static final int id7f09003b=2131296315;

        public static final int id7f090303=2131297027;

        public static final int id7f09003c=2131296316;

        public static final int id7f090304=2131297028;

        public static final int id7f09003d=2131296317;

        public static final int id7f090368=2131297128;

        public static final int id7f09003e=2131296318;

        /**
         * id7f090377 through id7f09037a are consecutive, 2131297143 to 2131297146.
         */
        public static final int id7f090377=2131297143;

        public static final int id7f09003f=2131296319;

        public static final int id7f090378=2131297144;

        public static final int id7f090040=2131296320;

        public static final int id7f090379=2131297145;

        public static final int id7f090041=2131296321;

        public static final int id7f09037a=2131297146;

        public static final int id7f090042=2131296322;

        public static final int id7f09037e=2131297150;

        public static final int id7f090043=2131296323;

        public static final int id7f090380=2131297152;

        public static final int id7f090044=2131296324;

        public static final int id7f090381=2131297153;

        public static final int id7f090045=2131296325;

        public static final int id7f090382=2131297154;

        public static final int id7f090046=2131296326;

        public static final int id7f09038a=2131297162;

        public static final int id7f090047=2131296327;

        public static final int id7f09038b=2131297163;

        public static final int id7f090048=2131296328;

        public static final int id7f0903e2=2131297250;

        public static final int id7f090049=2131296329;

        public static final int id7f0903e3=2131297251;

        public static final int id7f09004a=2131296330;

        /**
         * Largest id in this class: 0x7f0903eb is 2131297259.
         */
        public static final int id7f0903eb=2131297259;

        public static final int id7f09004b=2131296331;

        public static final int id7f09004c=2131296332;

        public static final int id7f09004d=2131296333;

        public static final int id7f09004e=2131296334;

        private IdRes() {
        }
    }

    /**
     * A single integer id: 0x7f0a0035 is 2131361845.
     */
    public static final class IntegerRes {

        public static final int integer7f0a0035=2131361845;

        private IntegerRes() {
        }
    }

    /**
     * 0x7f0c0045 is 2131492933; the remaining six lie between 2131493036 and 2131493042.
     */
    public static final class LayoutRes {

        public static final int layout7f0c0045=2131492933;

        public static final int layout7f0c00ac=2131493036;

        public static final int layout7f0c00ad=2131493037;

        public static final int layout7f0c00af=2131493039;

        public static final int layout7f0c00b0=2131493040;

        public static final int layout7f0c00b1=2131493041;

        public static final int layout7f0c00b2=2131493042;

        private LayoutRes() {
        }
    }

    /**
     * One menu id: 0x7f1100f8 is 2131820792.
     */
    public static final class MenuRes {

        public static final int menu7f1100f8=2131820792;

        private MenuRes() {
        }
    }

    /**
     * String ids; the last, 0x7f120428, is 2131887144, well above the run starting at 2131886520.
     */
    public static final class StringRes {

        public static final int string7f1201b8=2131886520;

        public static final int string7f1201b9=2131886521;

        public static final int string7f1201ba=2131886522;

        public static final int string7f1201bb=2131886523;

        public static final int string7f1201bc=2131886524;

        public static final int string7f120316=2131886870;

        public static final int string7f120317=2131886871;

        public static final int string7f120428=2131887144;

        private StringRes() {
        }
    }

    // Each attribute array is followed by the indices of its entries.
    public static final class StyleableRes {

        /**
         * final fixes only the array reference: its elements can still be written, and any write
         * is seen by every reader of this shared array. Entries are in ascending numeric order
         * here, so inserting an id in order shifts each later index constant up by one.
         */
        public static final int[] styleable7f03002f={16843173, 16843551, 16844359, 2130903087, 2130903722};

        /**
         * Index constants are named after the id at their position: Attr010101a5 is 0 because
         * entry 0, 16843173, equals 0x010101a5.
         */
        public static final int styleable7f03002fAttr010101a5=0;

        public static final int styleable7f03002fAttr0101031f=1;

        public static final int styleable7f03002fAttr01010647=2;

        public static final int styleable7f03002fAttr7f03002f=3;

        /**
         * Index 4 holds 2130903722, that is 0x7f0302aa, the largest entry.
         */
        public static final int styleable7f03002fAttr7f0302aa=4;

        /**
         * Both entries match AttrRes constants of this class: attr7f0302a9 (2130903721) at 0 and
         * attr7f030492 (2130904210) at 1.
         */
        public static final int[] styleable7f0302a9={2130903721, 2130904210};

        public static final int styleable7f0302a9Attr7f0302a9=0;

        public static final int styleable7f0302a9Attr7f030492=1;

        /**
         * Index 0, 16842931, is 0x010100b3; the six larger ids follow at indices 1 to 6.
         */
        public static final int[] styleable7f0302b4={16842931, 2130903732, 2130903733, 2130903734, 2130903783, 2130903793, 2130903794};

        public static final int styleable7f0302b4Attr010100b3=0;

        public static final int styleable7f0302b4Attr7f0302b4=1;

        public static final int styleable7f0302b4Attr7f0302b5=2;

        public static final int styleable7f0302b4Attr7f0302b6=3;

        public static final int styleable7f0302b4Attr7f0302e7=4;

        public static final int styleable7f0302b4Attr7f0302f1=5;

        public static final int styleable7f0302b4Attr7f0302f2=6;

        /**
         * Seven consecutive values, 2130903567 to 2130903573, so each index is the value minus
         * 2130903567: 2130903571 gives 4, matching styleable7f03020fAttr7f030213.
         */
        public static final int[] styleable7f03020f={2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573};

        public static final int styleable7f03020fAttr7f03020f=0;

        public static final int styleable7f03020fAttr7f030210=1;

        public static final int styleable7f03020fAttr7f030211=2;

        public static final int styleable7f03020fAttr7f030212=3;

        public static final int styleable7f03020fAttr7f030213=4;

        public static final int styleable7f03020fAttr7f030214=5;

        /**
         * Index 6 is 2130903573, that is 0x7f030215, one past AttrRes.attr7f030214.
         */
        public static final int styleable7f03020fAttr7f030215=6;

        /**
         * Ten entries: five values from 16844082 to 16844144 at indices 0 to 4, then five from
         * 2130903564 to 2130904401 at indices 5 to 9.
         */
        public static final int[] styleable7f03020c={16844082, 16844083, 16844095, 16844143, 16844144, 2130903564, 2130903574, 2130903575,
                2130903576, 2130904401};

        public static final int styleable7f03020cAttr01010532=0;

        public static final int styleable7f03020cAttr01010533=1;

        public static final int styleable7f03020cAttr0101053f=2;

        public static final int styleable7f03020cAttr0101056f=3;

        public static final int styleable7f03020cAttr01010570=4;

        /**
         * Index 5, 2130903564, is the same number as AttrRes.attr7f03020c.
         */
        public static final int styleable7f03020cAttr7f03020c=5;

        public static final int styleable7f03020cAttr7f030216=6;

        public static final int styleable7f03020cAttr7f030217=7;

        public static final int styleable7f03020cAttr7f030218=8;

        public static final int styleable7f03020cAttr7f030551=9;

        /**
         * Twelve entries at indices 0 to 11, all between 16843165 and 16844051, in ascending
         * order.
         */
        public static final int[] styleable0101019d={16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};

        public static final int styleable0101019dAttr0101019d=0;

        public static final int styleable0101019dAttr0101019e=1;

        public static final int styleable0101019dAttr010101a1=2;

        public static final int styleable0101019dAttr010101a2=3;

        public static final int styleable0101019dAttr010101a3=4;

        public static final int styleable0101019dAttr010101a4=5;

        public static final int styleable0101019dAttr01010201=6;

        public static final int styleable0101019dAttr0101020b=7;

        /**
         * Indices 8 to 11 hold the consecutive values 16844048 to 16844051, named Attr01010510 to
         * Attr01010513.
         */
        public static final int styleable0101019dAttr01010510=8;

        public static final int styleable0101019dAttr01010511=9;

        public static final int styleable0101019dAttr01010512=10;

        public static final int styleable0101019dAttr01010513=11;

        /**
         * Entry 0, 16843173, is also entry 0 of styleable7f03002f; the two index constants are
         * separate fields and each must match its own array.
         */
        public static final int[] styleable010101a5={16843173, 16844052};

        public static final int styleable010101a5Attr010101a5=0;

        public static final int styleable010101a5Attr01010514=1;

        private StyleableRes() {
        }
    }
}
