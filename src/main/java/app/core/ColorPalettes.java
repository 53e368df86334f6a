/*
 * Defines ten fixed ActionHandler palettes, built once when the class loads, plus a
 * PaletteProvider backed by a PaletteSource. PaletteContent derives change flags from the caller's
 * value and composer.f(palette). It then either calls LocalProviders.ProvideCompositionLocal with
 * paletteProvider.get(palette) or calls composer.V(). Finally, when composer.u() returns a
 * ScopeUpdate, it stores a LambdaDispatcher2 holding the palette and the caller's flags in that
 * ScopeUpdate's block.
 */
package app.core;

import app.core.k01;
import app.core.p21;

public abstract class ColorPalettes {
    /**
     * The ten palettes are final and shared by every caller; each is created exactly once in the
     * static block below.
     */
    public static final ActionHandler paletteA;
    public static final ActionHandler paletteB;
    public static final ActionHandler paletteC;
    public static final ActionHandler paletteD;
    public static final ActionHandler paletteE;
    public static final ActionHandler paletteF;
    public static final ActionHandler paletteG;
    public static final ActionHandler paletteH;
    public static final ActionHandler paletteI;
    public static final ActionHandler paletteJ;
    public static final PaletteProvider paletteProvider;

    static {
        // Read once and reused as the tenth argument of nine of the ten palettes.
        long defaultColor = Color2.DEFAULT;
        // Every palette gets twenty values in the same argument order, each wrapped by
        // FlowUtils.of from a long, so a value's role follows its position. Some positions repeat
        // the same long across palettes; paletteA and paletteB match in their fourteenth to
        // seventeenth entries.
        paletteA = new ActionHandler(FlowUtils.of(4280538879L), FlowUtils.of(4278756568L), FlowUtils.of(4287325951L), FlowUtils.of(4278454548L), FlowUtils.of(4278718756L), FlowUtils.of(4279311408L), FlowUtils.of(4278851112L), FlowUtils.of(4279904832L), FlowUtils.of(4278194718L), defaultColor, FlowUtils.of(4293261055L), FlowUtils.of(4289379276L), FlowUtils.of(4280233540L), FlowUtils.of(4283215696L), FlowUtils.of(4293212469L), FlowUtils.of(4294940672L), FlowUtils.of(4294296856L), FlowUtils.of(4285295724L), FlowUtils.of(4279908938L), FlowUtils.of(4279047456L));
        paletteB = new ActionHandler(FlowUtils.of(4280391411L), FlowUtils.of(4279858898L), FlowUtils.of(4284790262L), FlowUtils.of(4279374354L), FlowUtils.of(4280163870L), FlowUtils.of(4281150765L), FlowUtils.of(4280624421L), FlowUtils.of(4281545523L), FlowUtils.of(4278190080L), defaultColor, FlowUtils.of(4292927712L), FlowUtils.of(4288585374L), FlowUtils.of(4282532418L), FlowUtils.of(4283215696L), FlowUtils.of(4293212469L), FlowUtils.of(4294940672L), FlowUtils.of(4294296856L), FlowUtils.of(4285887861L), FlowUtils.of(4280171103L), FlowUtils.of(4279900698L));
        paletteC = new ActionHandler(FlowUtils.of(4294967295L), FlowUtils.of(4292927712L), FlowUtils.of(4286635754L), FlowUtils.of(4278190080L), FlowUtils.of(4278848010L), FlowUtils.of(4279505940L), FlowUtils.of(4279045389L), FlowUtils.of(4279900698L), FlowUtils.of(4278190080L), defaultColor, FlowUtils.of(4292927712L), FlowUtils.of(4286611584L), FlowUtils.of(4280953386L), FlowUtils.of(4285132974L), FlowUtils.of(4294922834L), FlowUtils.of(4294956864L), FlowUtils.of(4294960511L), FlowUtils.of(4283453520L), FlowUtils.of(4279900698L), FlowUtils.of(4278848010L));
        paletteD = new ActionHandler(FlowUtils.of(4278249078L), FlowUtils.of(4278241363L), FlowUtils.of(4285132974L), FlowUtils.of(4278850576L), FlowUtils.of(4279181080L), FlowUtils.of(4279905828L), FlowUtils.of(4279380510L), FlowUtils.of(4280171052L), FlowUtils.of(4278203136L), defaultColor, FlowUtils.of(4293457385L), FlowUtils.of(4289058471L), FlowUtils.of(4281225280L), FlowUtils.of(4278249078L), FlowUtils.of(4294922834L), FlowUtils.of(4294953512L), FlowUtils.of(4294296856L), FlowUtils.of(4284251242L), FlowUtils.of(4279975214L), FlowUtils.of(4279048724L));
        paletteE = new ActionHandler(FlowUtils.of(4294940672L), FlowUtils.of(4294278144L), FlowUtils.of(4294948685L), FlowUtils.of(4279897866L), FlowUtils.of(4280686608L), FlowUtils.of(4282197528L), FlowUtils.of(4280949264L), FlowUtils.of(4283051546L), FlowUtils.of(4279896576L), defaultColor, FlowUtils.of(4294964192L), FlowUtils.of(4294954112L), FlowUtils.of(4284301367L), FlowUtils.of(4287349578L), FlowUtils.of(4293212469L), FlowUtils.of(4294961979L), FlowUtils.of(4294296856L), FlowUtils.of(4287458915L), FlowUtils.of(4283051546L), FlowUtils.of(4279897866L));
        paletteF = new ActionHandler(FlowUtils.of(4290479868L), FlowUtils.of(4288439547L), FlowUtils.of(4291794138L), FlowUtils.of(4279044628L), FlowUtils.of(4279899172L), FlowUtils.of(4281147968L), FlowUtils.of(4280161840L), FlowUtils.of(4282199642L), FlowUtils.of(4279894067L), defaultColor, FlowUtils.of(4294174197L), FlowUtils.of(4291728344L), FlowUtils.of(4283054176L), FlowUtils.of(4285132974L), FlowUtils.of(4294922834L), FlowUtils.of(4294956864L), FlowUtils.of(4294296856L), FlowUtils.of(4286470082L), FlowUtils.of(4281212746L), FlowUtils.of(4279373082L));
        paletteG = new ActionHandler(FlowUtils.of(4293212469L), FlowUtils.of(4291176488L), FlowUtils.of(4294937216L), FlowUtils.of(4279503370L), FlowUtils.of(4280225808L), FlowUtils.of(4281145368L), FlowUtils.of(4280488466L), FlowUtils.of(4282195486L), FlowUtils.of(4294967295L), defaultColor, FlowUtils.of(4294962158L), FlowUtils.of(4293892762L), FlowUtils.of(4283050024L), FlowUtils.of(4285132974L), FlowUtils.of(4294922834L), FlowUtils.of(4294956864L), FlowUtils.of(4294296856L), FlowUtils.of(4287322714L), FlowUtils.of(4282195486L), FlowUtils.of(4279503370L));
        paletteH = new ActionHandler(FlowUtils.of(4278237396L), FlowUtils.of(4278228903L), FlowUtils.of(4283289825L), FlowUtils.of(4278587928L), FlowUtils.of(4278852132L), FlowUtils.of(4279380024L), FlowUtils.of(4279115306L), FlowUtils.of(4279907656L), FlowUtils.of(4278194718L), defaultColor, FlowUtils.of(4292933626L), FlowUtils.of(4286635754L), FlowUtils.of(4280175199L), FlowUtils.of(4285132974L), FlowUtils.of(4294922834L), FlowUtils.of(4294956864L), FlowUtils.of(4294296856L), FlowUtils.of(4284119690L), FlowUtils.of(4279907656L), FlowUtils.of(4278587928L));
        // paletteI is the only palette with an explicit tenth entry instead of Color2.DEFAULT, and
        // its tenth, eleventh and thirteenth entries are the same long.
        paletteI = new ActionHandler(FlowUtils.of(4294967040L), FlowUtils.of(4294956544L), FlowUtils.of(4278255615L), FlowUtils.of(4278190080L), FlowUtils.of(4278848010L), FlowUtils.of(4279900698L), FlowUtils.of(4279242768L), FlowUtils.of(4280953386L), FlowUtils.of(4278190080L), FlowUtils.of(4294967295L), FlowUtils.of(4294967295L), FlowUtils.of(4291611852L), FlowUtils.of(4294967295L), FlowUtils.of(4278255360L), FlowUtils.of(4294901760L), FlowUtils.of(4294967040L), FlowUtils.of(4294967040L), FlowUtils.of(4286611584L), FlowUtils.of(4280953386L), FlowUtils.of(4278848010L));
        // In paletteJ the first and fifteenth entries share one long, and the sixteenth and
        // seventeenth share another.
        paletteJ = new ActionHandler(FlowUtils.of(4294913687L), FlowUtils.of(4293467788L), FlowUtils.of(4278251775L), FlowUtils.of(4279042593L), FlowUtils.of(4279567669L), FlowUtils.of(4280224330L), FlowUtils.of(4279765056L), FlowUtils.of(4280946784L), FlowUtils.of(4294967295L), defaultColor, FlowUtils.of(4294949088L), FlowUtils.of(4289956095L), FlowUtils.of(4283046528L), FlowUtils.of(4278255519L), FlowUtils.of(4294913687L), FlowUtils.of(4294955008L), FlowUtils.of(4294955008L), FlowUtils.of(4285155978L), FlowUtils.of(4280946784L), FlowUtils.of(4279042593L));
        // The provider is created after all palettes and is the one PaletteContent reads through
        // get.
        PaletteSource source = new PaletteSource(11);
        paletteProvider = new PaletteProvider(source);
    }

    public static final void PaletteContent(ActionHandler palette, p21 composer, int changed) {
        k01 defaultLambda = ComposeDefaults.NONE;
        composer.d0(-625759621);
        // The caller's flags are kept and 4 or 2 is OR-ed in from composer.f(palette); e.g.
        // changed 0 with f false gives 2, and changed 16 with f true gives 20.
        int $changed = changed | (composer.f(palette) ? 4 : 2);
        // The else branch needs ($changed & 19) == 18 and composer.E() true. For example, 2 & 19
        // is 2 and 20 & 19 is 16, so both provide; changed 16 with f false gives 18, whose outcome
        // then depends on E().
        if (($changed & 19) != 18 || !composer.E()) {
            LocalProviders.ProvideCompositionLocal(paletteProvider.get(palette),
                    // The provided content is the wrapper's default slot (ComposeDefaults.NONE).
                    ComposableLambdaFactory.rememberLambda(-550990021, defaultLambda, composer),
                    composer, 56);
        } else {
            composer.V();
        }
        ScopeUpdate endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The dispatcher gets the caller's original changed value, not $changed, and is set
            // only when composer.u() returns non-null.
            endRestartGroup.block = new LambdaDispatcher2(palette, changed);
        }
    }
}
