package com.welvinor.fighter;

public final class R {
    public static final class anim {
        public static final int fade=0x7f040000;
        public static final int hold=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int playlogo=0x7f020001;
    }
    public static final class id {
        public static final int imageView1=0x7f060000;
    }
    public static final class layout {
        public static final int a_splash=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int lang=0x7f050001;
        public static final int billing_server_error=0x7f050002;
        public static final int remote_call_failed=0x7f050003;
        public static final int billing_product_error=0x7f050004;
        public static final int billing_success_msg=0x7f050005;
        public static final int billing_unit=0x7f050006;
        public static final int domoob_msg=0x7f050007;
    }
}
