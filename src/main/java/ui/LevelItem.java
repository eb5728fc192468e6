package ui;

public final class LevelItem {
    public final Integer bonus;
    public Integer hintCount;
    public final Integer levelId;
    public final Integer points;
    public Integer requiredScore;

    public final String statusLabel;
    public final Integer stars;
    public final String title;
    public Integer timeLimit;

    /**
     * Locked level: status is "Level Terkunci", and requiredScore, timeLimit and hintCount stay
     * null, so readers must check them.
     */
    public LevelItem(String title, Integer levelId, Integer stars, Integer points, Integer bonus) {
        this.title = title;
        this.statusLabel = "Level Terkunci";
        this.levelId = levelId;
        this.stars = stars;
        this.points = points;
        this.bonus = bonus;
    }

    /**
     * Open level: status is "Level Terbuka" and every field is set from the arguments.
     */
    public LevelItem(String title, Integer requiredScore, Integer timeLimit, Integer levelId, Integer stars, Integer hintCount, Integer points, Integer bonus) {
        this.title = title;
        this.statusLabel = "Level Terbuka";
        this.levelId = levelId;
        this.requiredScore = requiredScore;
        this.timeLimit = timeLimit;
        this.stars = stars;
        this.hintCount = hintCount;
        this.points = points;
        this.bonus = bonus;
    }
}
