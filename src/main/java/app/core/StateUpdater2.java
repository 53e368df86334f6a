/*
 * A no-argument callback whose kind selects one fixed update of a c45 state holder. Most kinds set
 * a boolean true or false, and kind 2 clears the value to null. Kind 20 shortens a non-empty
 * string through cw7.P, and kinds 23 and 24 call cj8 helpers with false. Kinds 21 and 22 read the
 * state and return a result. Every other kind returns zl8.a.
 */
package app.core;

public final class StateUpdater2 implements Callback {
    public final int kind;
    public final c45 state;

    public StateUpdater2(c45 stateHolder, int kind) {
        this.kind = kind;
        this.state = stateHolder;
    }

    @Override // sl.bx2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 to 13 go through AppHelpers.setBooleanState; kinds 14 to 19 and 25
                // to 28 write Boolean values directly.
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 1:
                AppHelpers.setBooleanState(this.state, false);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 4:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 5:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 6:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 7:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 8:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 9:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 10:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 11:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 12:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 13:
                AppHelpers.setBooleanState(this.state, true);
                break;
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.TRUE);
                break;
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 20:
                c45 stateHolder = this.state;
                // An empty string is left unchanged; only a non-empty value is passed to cw7.P
                // with 1.
                if (((String) stateHolder.getValue()).length() > 0) {
                    stateHolder.setValue(cw7.P(1, (String) stateHolder.getValue()));
                    break;
                }
                break;
            case 21:
                // Returns the stored value. A null value fails in dh3.d with an
                // IllegalStateException, so there is never a null result.
                Object value = this.state.getValue();
                if (value != null) {
                    return value;
                }
                dh3.d("Required value was null.");
                throw new lz0();
            case 22:
                EffectOption effectOption = (EffectOption) this.state.getValue();
                gk3.w(effectOption, "preset");
                // Only Off maps to OFF; every other preset maps to LENS_PRO.
                if (effectOption == EffectOption.Off) {
                    return PresetMode.OFF;
                }
                return PresetMode.LENS_PRO;
            case 23:
                cj8.Y0(this.state, false);
                break;
            case 24:
                cj8.a1(this.state, false);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            // Any kind outside 0 to 28, negative ones included, sets TRUE.
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return zl8.a;
    }
}
