/*
 * Renders one of eight small composable pieces, chosen by kind, as a two-argument function that
 * takes a composer and its change flags. Every branch first checks whether the call may be
 * skipped. If not, it draws an icon or a line of text, taking the string from text and its colours
 * from the style object. Kind 3 builds a kind-2 instance of this same class and hands it on as
 * content, so those two kinds work as a pair. All three fields are set once in a constructor and
 * never change afterwards.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c;

public final class ComposeContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 6 each pick their own case, and any other value, 7 or
     * negative included, falls to the quoted-text branch.
     */
    public final int kind;
    public final String text;
    /**
     * Supplies the colours the branches read: emptyColor, textColor, subtitleColor and
     * accentColor.
     */
    public final ActionHandler style;

    public ComposeContent(String text, ActionHandler style, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each kind renders a different piece of content; all skip when nothing changed
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) composerArg;
                // The low two bits of the change flags decide skipping. With flags 6, 6 & 3 is 2,
                // so the group is skipped if the composer also allows it. With flags 7, 7 & 3 is 3
                // and the icon is always drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = CloseableHelper.defaultIcon();
                    // An empty text draws the icon in the style's emptyColor, and any non-empty
                    // text switches it to LoginColor.
                    long color = text.length() > 0 ? UIDefaults1.LoginColor : this.style.emptyColor;
                    LabelTextKt.labelText(icon, null, c.k(ModifierCompanion.INSTANCE, 20), color, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as kind 0, except that the icon comes from ImageVectorFactory.create
                    // instead of the default icon.
                    ImageVector icon = ImageVectorFactory.create();
                    long color = text.length() > 0 ? UIDefaults1.LoginColor : this.style.emptyColor;
                    LabelTextKt.labelText(icon, null, c.k(ModifierCompanion.INSTANCE, 20), color, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the current device type from the composition. Ordinals 1 and 2 draw a
                    // divider ahead of the content, and any other ordinal draws none.
                    switch (((DeviceTypeConfig) composer.consume(DeviceTypeProviders.deviceTypeLocal)).ordinal()) {
                        case 1:
                        {
                            composer.b0(1984014121);
                            Notifier.Divider(0, composer);
                            composer.p(false);
                            break;
                        }
                        case 2:
                        {
                            composer.b0(1984011977);
                            Notifier.Divider(0, composer);
                            composer.p(false);
                            break;
                        }
                        default:
                        {
                            composer.b0(1374949890);
                            composer.p(false);
                        }
                    }
                    // The content passed on is a PaletteContent built from the same style with 8
                    // as its second argument, and the text goes alongside it to
                    // LayoutDirectionContent.
                    ComposableLambda content = ComposableLambdaFactory.composableLambda(-757855411, new PaletteContent(this.style, 8), composer);
                    AppIcons.LayoutDirectionContent(text, content, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps a kind-2 instance with the same text and style in the device-type
                    // provider, so kind 2 is composed as that provider's content.
                    DeviceTypeProviders.DeviceTypeProvider(ComposableLambdaFactory.composableLambda(625730598, new ComposeContent(text, style, 2), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text in the style's textColor, with FontWeight.A as its weight.
                    TextComposable.Text(text, null, this.style.textColor, 0L, null, FontWeight.A, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as kind 4, but in subtitleColor and with no weight given.
                    TextComposable.Text(text, null, this.style.subtitleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 6:
            {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float horizontal = 10;
                    float vertical = 4;
                    ComposeModifier modifier2 = a.m(ModifierCompanion.INSTANCE, horizontal, vertical);
                    // Starts from the typography's n style, read from the composition, and copies
                    // it with FontWeight.z as the weight.
                    TextStyleSpec labelStyle = TextStyleSpec.copy(((Typography) composer.consume(TypographyTokens.LOCAL)).n, 0L, 0L, FontWeight.z, null, 0L, 0L, null, 16777211);
                    TextComposable.Text(text, modifier2, this.style.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 7:
            default:
            {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps the text in double quotes, so hello becomes "hello". An empty text
                    // still shows the two quote marks.
                    String quoted = "\"" + text + "\"";
                    ComposeModifier modifier = a.m(ModifierCompanion.INSTANCE, 16, 8);
                    // Uses the typography's h style unchanged, together with the accent colour and
                    // a TextAlignment built from 3.
                    TextStyleSpec quoteStyle = ((Typography) composer.consume(TypographyTokens.LOCAL)).h;
                    TextComposable.Text(quoted, modifier, this.style.accentColor, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, quoteStyle, composer, 48, 0, 65016);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shorter constructor that fixes kind at 6, the branch for the styled label text.
     */
    public ComposeContent(ActionHandler style, String text) {
        this.kind = 6;
        this.style = style;
        this.text = text;
    }
}
