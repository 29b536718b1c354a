package ch.calbeno.app;

public class R {

    public static final class font {
        public static final int ibmplexsans_bold = 2131296256;
        public static final int ibmplexsans_regular = 2131296257;
        public static final int noto_serif_bold = 2131296258;
        public static final int noto_serif_regular = 2131296260;
        public static final int sourceserifpro_bold = 2131296265;
        public static final int sourceserifpro_regular = 2131296266;
        public static final int suezone_regular = 2131296269;
    }
}
