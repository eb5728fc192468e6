/* Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener. */
package adsapi;

public interface RewardListener {
    void onUserEarnedReward();
}
