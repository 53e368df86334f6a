package app.core;

/** One option of a settings row: the stored key, its label and an optional description. */
public final class SettingOption {
    public final String key;
    public final String label;
    public final String description;

    public SettingOption(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }

    /** An option without a description. */
    public SettingOption(String key, String label) {
        this(key, label, "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingOption)) {
            return false;
        }
        SettingOption option = (SettingOption) other;
        return key.equals(option.key) && label.equals(option.label) && description.equals(option.description);
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 31 + label.hashCode()) * 31 + description.hashCode();
    }

    @Override
    public String toString() {
        return "SettingOption(key=" + key + ", label=" + label + ", description=" + description + ")";
    }
}
