/*
 * Settings that FragNavController reads when it builds a fragment transaction; they can only be
 * made through Builder, and every field left unset stays 0 or false.
 */
package ch.valneza.disco.misc.fragnav;

import androidx.annotation.AnimRes;

/**
 * How a fragment transaction is made: its animations (enter, exit, pop enter, pop exit), whether
 * state loss is allowed, and whether the current fragment stays visible under the new one.
 */
public class FragNavTransactionOptions {
    /**
     * Package-private and read directly by FragNavController; an animation of 0 means none.
     */
    final int enterAnimation;
    final int exitAnimation;
    final int popEnterAnimation;
    final int popExitAnimation;
    final boolean allowStateLoss;
    final boolean preventCurrentFragmentHiding;

    /**
     * Copies the builder's values, so changing the builder afterwards leaves this object as it is.
     */
    private FragNavTransactionOptions(Builder builder) {
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
        popEnterAnimation = builder.popEnterAnimation;
        popExitAnimation = builder.popExitAnimation;
        allowStateLoss = builder.allowStateLoss;
        preventCurrentFragmentHiding = builder.preventCurrentFragmentHiding;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;
        private boolean allowStateLoss;
        private boolean preventCurrentFragmentHiding;

        private Builder() {
        }

        /**
         * Push and replace use all four; a pop uses only popEnter and popExit.
         */
        public Builder customAnimations(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter,
                                        @AnimRes int popExit) {
            enterAnimation = enter;
            exitAnimation = exit;
            popEnterAnimation = popEnter;
            popExitAnimation = popExit;
            return this;
        }

        /**
         * False by default, which makes FragNavController use commit, and that throws once state
         * is saved.
         */
        public Builder allowStateLoss(boolean allow) {
            allowStateLoss = allow;
            return this;
        }

        public Builder preventCurrentFragmentHiding(boolean prevent) {
            preventCurrentFragmentHiding = prevent;
            return this;
        }

        /**
         * Each call returns a new object, so one builder can make several options.
         */
        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
