package app.core;

/**
 * The app theme's colours (the value of AppThemeLocals.LocalColors), twenty packed Compose colour
 * longs in the order ColorPalettes passes them: a primary, b primary variant, c accent, d background,
 * e surface, f surface variant, g card, h focused card, i on-primary, j text on the background (white), k primary text,
 * l secondary text, m border, n success, o danger, p warning, q highlight, r muted text, s focus,
 * t dim surface. The screens read the slots by letter or under the readable names below.
 */
public final class ActionHandler {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long primary;
    public final long primaryVariant;
    public final long accent;
    public final long accentColor;
    public final long secondary;
    public final long background;
    public final long surface;
    public final long surfaceColor;
    public final long cardBackground;
    public final long surfaceVariant;
    public final long card;
    public final long cardFocused;
    public final long buttonBackground;
    public final long onPrimary;
    public final long textOnPrimary;
    public final long tint;
    public final long textPrimary;
    public final long textPrimaryColor;
    public final long text;
    public final long primaryText;
    public final long onSurface;
    public final long textColor;
    public final long iconColor;
    public final long textSecondary;
    public final long textSecondaryColor;
    public final long secondaryText;
    public final long onSurfaceVariant;
    public final long subtitleColor;
    // The title colour of a header (FavoritesSectionContent): primary text.
    public final long titleColor;
    public final long border;
    public final long borderColor;
    public final long outline;
    public final long dividerColor;
    public final long track;
    public final long success;
    public final long danger;
    public final long error;
    public final long errorColor;
    public final long warning;
    public final long warningColor;
    public final long highlight;
    public final long textMuted;
    public final long textDisabled;
    public final long textMutedColor;
    public final long mutedTextColor;
    public final long mutedColor;
    public final long placeholderColor;
    public final long onSurfaceMuted;
    public final long emptyColor;
    public final long focus;
    public final long surfaceDim;
    // The names SettingsUi reads (tertiary the extra tint j, focusedContent the
    // on-primary i, divider the border m, textTertiary the muted text r, selectedBackground the
    // focused card h).
    public final long tertiary;
    public final long focusedContent;
    public final long divider;
    public final long textTertiary;
    public final long selectedBackground;
    // The two ends of the glass panel's gradient (GlassPanelKt): primary a to primary
    // variant b.
    public final long gradientStart;
    public final long gradientEnd;
    // The top of the source sheet's header gradient (down to the surface), the primary a.
    public final long headerStart;
    // The file browser's path bar background, the surface variant f.
    public final long pathBackground;
    // The voice search panel's match count (MatchCountLabel kinds 2 and up), the secondary text l.
    public final long labelColor;
    // The favourites group picker's header gradient top (down to the surface), the primary a, and its
    // close button's background, the surface variant f.
    public final long gradientStartColor;
    public final long closeBackgroundColor;

    public ActionHandler(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.primary = a;
        this.primaryVariant = b;
        this.accent = c;
        this.accentColor = c;
        this.secondary = c;
        this.background = d;
        this.surface = e;
        this.surfaceColor = e;
        this.cardBackground = e;
        this.surfaceVariant = f;
        this.card = g;
        this.cardFocused = h;
        this.buttonBackground = h;
        this.onPrimary = i;
        this.textOnPrimary = i;
        this.tint = j;
        this.textPrimary = k;
        this.textPrimaryColor = k;
        this.text = k;
        this.primaryText = k;
        this.onSurface = k;
        this.textColor = k;
        this.iconColor = k;
        this.textSecondary = l;
        this.textSecondaryColor = l;
        this.secondaryText = l;
        this.onSurfaceVariant = l;
        this.subtitleColor = l;
        this.titleColor = k;
        this.border = m;
        this.borderColor = m;
        this.outline = m;
        this.dividerColor = m;
        this.track = m;
        this.success = n;
        this.danger = o;
        this.error = o;
        this.errorColor = o;
        this.warning = p;
        this.warningColor = p;
        this.highlight = q;
        this.textMuted = r;
        this.textDisabled = r;
        this.textMutedColor = r;
        this.mutedTextColor = r;
        this.mutedColor = r;
        this.placeholderColor = r;
        this.onSurfaceMuted = r;
        this.emptyColor = r;
        this.focus = s;
        this.surfaceDim = t;
        this.tertiary = j;
        this.focusedContent = i;
        this.divider = m;
        this.textTertiary = r;
        this.selectedBackground = h;
        this.gradientStart = a;
        this.gradientEnd = b;
        this.headerStart = a;
        this.pathBackground = f;
        this.labelColor = l;
        this.gradientStartColor = a;
        this.closeBackgroundColor = f;
    }

    /** The licence screen's loading overlay: the spinner in the accent, the text in primary text. */
    public long progressColor() {
        return c;
    }

    public long overlayTextColor() {
        return k;
    }

    // The colours under the getter names the home screen reads them by.
    public long getPrimary() {
        return primary;
    }

    public long getOnPrimary() {
        return onPrimary;
    }

    public long getSurface() {
        return surface;
    }

    public long getOnSurface() {
        return onSurface;
    }

    public long getOnSurfaceVariant() {
        return onSurfaceVariant;
    }

    public long getBackground() {
        return background;
    }

    /** The muted text colour (r). */
    public long getTertiaryText() {
        return r;
    }
}
