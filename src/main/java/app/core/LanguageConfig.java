/*
 * Builds two fixed lists once, in the static initializer: the selectable app languages and the
 * avatar names. Each AppLanguage gets a lowercase two-letter code, an English name, the language's
 * own name, and a fourth string. The languages list keeps the array's order, which is alphabetical
 * by English name, from Albanian to Turkish. Neither list is changed after class loading.
 */
package app.core;

import java.util.List;

public abstract class LanguageConfig {
   /**
    * Eight names, avatar_1 through avatar_8, in numeric order.
    */
   public static final List avatarNames;
   /**
    * Twenty-five AppLanguage entries, one for each local variable declared below.
    */
   public static final List languages;

   static {
      AppLanguage sq = new AppLanguage("sq", "Albanian", "Shqip", "\ud83c\udde6\ud83c\uddf1");
      AppLanguage ar = new AppLanguage("ar", "Arabic", "العربية", "\ud83c\uddf8\ud83c\udde6");
      AppLanguage bg = new AppLanguage("bg", "Bulgarian", "Български", "\ud83c\udde7\ud83c\uddec");
      AppLanguage zh = new AppLanguage("zh", "Chinese", "中文", "\ud83c\udde8\ud83c\uddf3");
      AppLanguage hr = new AppLanguage("hr", "Croatian", "Hrvatski", "\ud83c\udded\ud83c\uddf7");
      AppLanguage cs = new AppLanguage("cs", "Czech", "Čeština", "\ud83c\udde8\ud83c\uddff");
      AppLanguage nl = new AppLanguage("nl", "Dutch", "Nederlands", "\ud83c\uddf3\ud83c\uddf1");
      AppLanguage en = new AppLanguage("en", "English", "English", "\ud83c\uddfa\ud83c\uddf8");
      AppLanguage et = new AppLanguage("et", "Estonian", "Eesti", "\ud83c\uddea\ud83c\uddea");
      AppLanguage fr = new AppLanguage("fr", "French", "Français", "\ud83c\uddeb\ud83c\uddf7");
      AppLanguage de = new AppLanguage("de", "German", "Deutsch", "\ud83c\udde9\ud83c\uddea");
      AppLanguage el = new AppLanguage("el", "Greek", "Ελληνικά", "\ud83c\uddec\ud83c\uddf7");
      AppLanguage hu = new AppLanguage("hu", "Hungarian", "Magyar", "\ud83c\udded\ud83c\uddfa");
      AppLanguage it = new AppLanguage("it", "Italian", "Italiano", "\ud83c\uddee\ud83c\uddf9");
      AppLanguage mk = new AppLanguage("mk", "Macedonian", "Македонски", "\ud83c\uddf2\ud83c\uddf0");
      // The native name here is written with Unicode escapes rather than literal characters.
      AppLanguage fa = new AppLanguage("fa", "Persian", "\u0641\u0627\u0631\u0633\u06cc", "\ud83c\uddee\ud83c\uddf7");
      AppLanguage pl = new AppLanguage("pl", "Polish", "Polski", "\ud83c\uddf5\ud83c\uddf1");
      AppLanguage pt = new AppLanguage("pt", "Portuguese", "Português", "\ud83c\uddf5\ud83c\uddf9");
      AppLanguage ro = new AppLanguage("ro", "Romanian", "Română", "\ud83c\uddf7\ud83c\uddf4");
      AppLanguage ru = new AppLanguage("ru", "Russian", "Русский", "\ud83c\uddf7\ud83c\uddfa");
      AppLanguage sr = new AppLanguage("sr", "Serbian", "Српски", "\ud83c\uddf7\ud83c\uddf8");
      AppLanguage sk = new AppLanguage("sk", "Slovak", "Slovenčina", "\ud83c\uddf8\ud83c\uddf0");
      AppLanguage sl = new AppLanguage("sl", "Slovenian", "Slovenščina", "\ud83c\uddf8\ud83c\uddee");
      AppLanguage es = new AppLanguage("es", "Spanish", "Español", "\ud83c\uddea\ud83c\uddf8");
      AppLanguage tr = new AppLanguage("tr", "Turkish", "Türkçe", "\ud83c\uddf9\ud83c\uddf7");
      // Order comes from this array alone. A new language needs both a declaration and a place in
      // the array, at its alphabetical spot, to keep the sequence.
      languages = ListUtils.listOf(new AppLanguage[]{sq, ar, bg, zh, hr, cs, nl, en, et,
            fr, de, el, hu, it, mk, fa, pl, pt, ro,
            ru, sr, sk, sl, es, tr
      });
      avatarNames = ListUtils.listOf(new String[]{"avatar_1", "avatar_2", "avatar_3", "avatar_4", "avatar_5", "avatar_6", "avatar_7", "avatar_8"});
   }
}
