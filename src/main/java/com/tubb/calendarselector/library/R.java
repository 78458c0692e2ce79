package com.tubb.calendarselector.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int sc_draw_monthday_only = 2130969113;
        public static final int sc_firstday_week = 2130969114;
        public static final int sc_month = 2130969115;
        public static final int sc_selected_days = 2130969116;
        public static final int sc_should_reset_decor = 2130969117;
    }

    public static final class color {
        private color() {
        }

        public static final int c_000000 = 2131099745;
        public static final int c_33ccff = 2131099746;
        public static final int c_999999 = 2131099747;
        public static final int c_dddddd = 2131099748;
        public static final int c_ffffff = 2131099749;
        public static final int color_dayview_text_selector = 2131099767;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int s_15 = 2131165462;
        public static final int s_30 = 2131165463;
        public static final int t_16 = 2131165473;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int drawable_dayview_text_bg = 2131231184;
        public static final int shape_dayview_text_bg_normal = 2131232022;
        public static final int shape_dayview_text_bg_selected = 2131232023;
    }

    public static final class id {
        private id() {
        }

        public static final int monday = 2131297416;
        public static final int saturday = 2131297889;
        public static final int sunday = 2131298130;
        public static final int tvDay = 2131298344;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_dayview_default = 2131427628;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * Attributes that can be used with a MonthView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #MonthView_sc_draw_monthday_only com.tubb.calendarselector.library:sc_draw_monthday_only}</code></td><td></td></tr>
         * <tr><td><code>{@link #MonthView_sc_firstday_week com.tubb.calendarselector.library:sc_firstday_week}</code></td><td></td></tr>
         * <tr><td><code>{@link #MonthView_sc_month com.tubb.calendarselector.library:sc_month}</code></td><td></td></tr>
         * <tr><td><code>{@link #MonthView_sc_selected_days com.tubb.calendarselector.library:sc_selected_days}</code></td><td></td></tr>
         * <tr><td><code>{@link #MonthView_sc_should_reset_decor com.tubb.calendarselector.library:sc_should_reset_decor}</code></td><td></td></tr>
         * </table>
         *
         * @attr name com.tubb.calendarselector.library:sc_draw_monthday_only
         * @attr name com.tubb.calendarselector.library:sc_firstday_week
         * @attr name com.tubb.calendarselector.library:sc_month
         * @attr name com.tubb.calendarselector.library:sc_selected_days
         * @attr name com.tubb.calendarselector.library:sc_should_reset_decor
         */
        public static final int[] MonthView = {
                2130969113,
                2130969114,
                2130969115,
                2130969116,
                2130969117
        };
        /**
         * <p>This symbol is the offset where the {@link com.tubb.calendarselector.library.R.attr#sc_draw_monthday_only}
         * attribute's value can be found in the {@link #MonthView} array.
         *
         * @attr description
         */
        public static final int MonthView_sc_draw_monthday_only = 0;
        /**
         * <p>This symbol is the offset where the {@link com.tubb.calendarselector.library.R.attr#sc_firstday_week}
         * attribute's value can be found in the {@link #MonthView} array.
         *
         * @attr description
         */
        public static final int MonthView_sc_firstday_week = 1;
        /**
         * <p>This symbol is the offset where the {@link com.tubb.calendarselector.library.R.attr#sc_month}
         * attribute's value can be found in the {@link #MonthView} array.
         *
         * @attr description
         */
        public static final int MonthView_sc_month = 2;
        /**
         * <p>This symbol is the offset where the {@link com.tubb.calendarselector.library.R.attr#sc_selected_days}
         * attribute's value can be found in the {@link #MonthView} array.
         *
         * @attr description
         */
        public static final int MonthView_sc_selected_days = 3;
        /**
         * <p>This symbol is the offset where the {@link com.tubb.calendarselector.library.R.attr#sc_should_reset_decor}
         * attribute's value can be found in the {@link #MonthView} array.
         *
         * @attr description
         */
        public static final int MonthView_sc_should_reset_decor = 4;
    }
}
