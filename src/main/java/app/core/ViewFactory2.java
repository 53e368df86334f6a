package app.core;

import android.view.View;

import java.util.Collection;

/**
 * The update block of the programme's description panel (AnimatedVisibilityContent3): binds one
 * programme onto an EventDescriptionPanel, the view being the argument. As PlayerInfoBinder does,
 * the theme is applied again only when the position kept in the state holder changes.
 */
public final class ViewFactory2 implements UnaryFunction, ex2 {
    public final float scale;
    public final int position;
    public final EpgProgram program;
    public final InfoBarTheme theme;
    public final StateHolder positionState;
    public final boolean rtl;

    public ViewFactory2(float scale, int position, EpgProgram program, InfoBarTheme theme, StateHolder positionState, boolean rtl) {
        this.scale = scale;
        this.position = position;
        this.program = program;
        this.theme = theme;
        this.positionState = positionState;
        this.rtl = rtl;
    }

    @Override
    public final Object invoke(Object obj) {
        EventDescriptionPanel panel = (EventDescriptionPanel) obj;
        Integer shown = (Integer) positionState.getValue();
        if (shown == null || shown.intValue() != position) {
            positionState.setValue(position);
            panel.applyTheme(theme, rtl, scale);
        }
        EpgProgram program = this.program;
        panel.title.setText(program.getDisplayTitle());
        panel.timeText.setText(panel.timeFormat.format(program.startTime) + " - " + panel.timeFormat.format(program.endTime));
        panel.dateText.setText(panel.dateFormat.format(program.startTime));
        int minutes = (int) (program.getDurationMillis() / 60000L);
        panel.durationText.setText(panel.getContext().getString(com.cyritix.player.R.string.menu_duration_minutes, Integer.valueOf(minutes)));
        show(panel.categoryBadge, program.category);
        panel.categoryBadge.setText(program.category);
        show(panel.ratingContainer, program.rating);
        panel.ratingText.setText(program.rating);
        String cast = program.cast == null || ((Collection) program.cast).isEmpty() ? null
                : CollectionUtils3.joinToString((Iterable) program.cast, ", ", null, null, null, 62);
        show(panel.castContainer, cast);
        panel.castText.setText(cast);
        // The translated description wins, as on the info bar.
        String description = program.translatedDescription != null ? program.translatedDescription : program.description;
        show(panel.divider, description);
        show(panel.descriptionText, description);
        panel.descriptionText.setText(description);
        return EmptyResult.instance;
    }

    /** Shows the view only when its text is not blank. */
    private static void show(View view, String text) {
        view.setVisibility(text == null || TextChecks.isBlank(text) ? View.GONE : View.VISIBLE);
    }
}
