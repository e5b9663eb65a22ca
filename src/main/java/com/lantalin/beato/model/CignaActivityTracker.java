/*
 * Bean bundling a user with that user's routine status, activity record, accumulated points and
 * rank, filled by setters or by Jackson, which skips unknown JSON properties.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CignaActivityTracker implements BeatoModel {
    private UserRoutineStatus routineStatus;
    /**
     * Points are held as a float, so large or fractional totals are stored with limited precision.
     */
    private float totalpoints;
    private UserActivity useractivity;
    /**
     * Rank and points both default to 0 until set.
     */
    private long rank;
    private User user;

    public UserRoutineStatus getRoutineStatus() {
        return routineStatus;
    }

    public void setRoutineStatus(UserRoutineStatus routineStatus) {
        this.routineStatus = routineStatus;
    }

    public float getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(float totalpoints) {
        this.totalpoints = totalpoints;
    }

    public UserActivity getUseractivity() {
        return useractivity;
    }

    public void setUseractivity(UserActivity useractivity) {
        this.useractivity = useractivity;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
