package com.unity3d.privacy;

public final class R {
    private R() {}

    public static final class layout {
        public static final int activity_privacy=2131296284;
        private layout() {}
    }

    public static final class id {
        public static final int agreeBtn=2131165224;
        public static final int rejectBtn=2131165446;
        public static final int texPrivacy=2131165538;
        public static final int topPanel=2131165550;
        public static final int tvHand=2131165555;
        public static final int llBtns=2131165389;

        private id() {}
    }

    public static final class string {
        public static final int privacyUrl=2131427375;
        private string() {}
    }
}
