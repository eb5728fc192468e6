/*
 * Data for one row of the level list, read by ItemAdapter to fill the title, the status text and
 * the background. Two constructors separate locked levels from open ones. Only the open-level
 * constructor sets number, storedValue and solvedId. The three background fields are resource ids,
 * and which one is shown depends on unlocked and solvedId.
 */
package ui;

public final class LevelItem {
    public final Integer solvedBackground;
    public Integer solvedId;
    public final Integer unlocked;
    public final Integer lockedBackground;
    public Integer number;

    public final String statusLabel;
    public final Integer openBackground;
    public final String title;
    public Integer storedValue;

    /**
     * Locked level: status is "Level Terkunci", and number, storedValue and solvedId stay
     * null, so readers must check them.
     */
    public LevelItem(String title, Integer unlocked, Integer openBackground, Integer lockedBackground, Integer solvedBackground) {
        this.title = title;
        this.statusLabel = "Level Terkunci";
        this.unlocked = unlocked;
        this.openBackground = openBackground;
        this.lockedBackground = lockedBackground;
        this.solvedBackground = solvedBackground;
    }

    /**
     * Open level: the status is "Level Terbuka" and every field is set. Passing null or 0 as
     * solvedId keeps the row from being shown as solved.
     */
    public LevelItem(String title, Integer number, Integer storedValue, Integer unlocked, Integer openBackground, Integer solvedId, Integer lockedBackground, Integer solvedBackground) {
        this.title = title;
        this.statusLabel = "Level Terbuka";
        this.unlocked = unlocked;
        this.number = number;
        this.storedValue = storedValue;
        this.openBackground = openBackground;
        this.solvedId = solvedId;
        this.lockedBackground = lockedBackground;
        this.solvedBackground = solvedBackground;
    }
}
