/* Stand-in for Google Play services' TaskApiCall builder: the call is the builder itself. */
package taskcalls;

import features.ApiFeature;

import support.SwitchAction;

public final class TaskCallBuilder {
    public ApiFeature[] features;
    public boolean autoResolveMissingFeatures;
    public SwitchAction execution;

    public TaskCallBuilder build() {
        return this;
    }
}
