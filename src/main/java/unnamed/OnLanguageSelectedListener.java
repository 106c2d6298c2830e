package unnamed;

/** Told when the user has confirmed a language in LanguageDialog. */
public interface OnLanguageSelectedListener {
    Object invoke();
}
