/*
 * Callback that returns provider.currentValue() when invoke runs with any caseIndex other than 0.
 */
package app.core;

public final class ProviderAction implements Callback {
    public final int caseIndex;
    public final Composer provider;

    /**
     * abstractSpec is not stored, and objects built this way always have caseIndex 0.
     */
    public ProviderAction(final Composer provider, final AbstractSpec abstractSpec) {
        this.caseIndex = 0;
        this.provider = provider;
    }

    public ProviderAction(final int caseIndex, final Composer provider) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                return this.provider.currentValue();
            }
            case 1: {
                return this.provider.currentValue();
            }
            case 0: {
                throw null;
            }
        }
    }
}
