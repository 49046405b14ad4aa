package app.ralmevel.ui;

import k5.i_2;

/**
 * Passes every value unchanged to the wrapped function. All modes behave the same and differ only
 * in which FLAG_NONE they read.
 */
public final class ForwardingListener implements p3.f_2 {
    public final int mode;
    public final d8.l_2 function;

    public ForwardingListener(d8.l_2 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void f(Object value) {
        int mode = this.mode;
        d8.l_2 function = this.function;

        switch (mode) {
            case 0:
                int updateFlag = HomeFragment.FLAG_NONE;
                i_2.g(function, "$tmp0");
                function.f(value);
                return;
            case 1:
                int linkFlag = HomeFragment.FLAG_NONE;
                i_2.g(function, "$tmp0");
                function.f(value);
                return;
            default:
                int telegramFlag = TelegramFragment.FLAG_NONE;
                i_2.g(function, "$tmp0");
                function.f(value);
        }
    }
}
