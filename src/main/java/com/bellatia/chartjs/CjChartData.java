package com.bellatia.chartjs;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents the data object for a Chart.js chart.
 */
public class CjChartData implements Jsonable {

    /**
     * Final lists: the setters copy entries in, so later changes to a caller's list do not show
     * here. The getters hand out these live lists.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<CjDataset> datasets = new ArrayList<>();

    /**
     * Sets the labels for the X-axis.
     *
     * @param labelValues the labels
     * @return this data object for chaining
     */
    public CjChartData setLabels(String... labelValues) {
        labels.clear();
        // With no arguments this clears the labels. A null array throws after the clear.
        labels.addAll(Arrays.asList(labelValues));
        return this;
    }

    /**
     * Sets the labels for the X-axis.
     *
     * @param labelValues the labels
     * @return this data object for chaining
     */
    public CjChartData setLabels(List<String> labelValues) {
        labels.clear();
        // A null list throws only after the clear, leaving the labels empty.
        labels.addAll(labelValues);
        return this;
    }

    /**
     * Gets the labels.
     *
     * @return the labels list
     */
    public List<String> getLabels() {
        return labels;
    }

    /**
     * Adds a dataset.
     *
     * @param dataset the dataset to add
     * @return this data object for chaining
     */
    public CjChartData addDataset(CjDataset dataset) {
        datasets.add(dataset);
        return this;
    }

    /**
     * Sets all datasets.
     *
     * @param datasetList the datasets
     * @return this data object for chaining
     */
    public CjChartData setDatasets(List<CjDataset> datasetList) {
        datasets.clear();
        datasets.addAll(datasetList);
        return this;
    }

    /**
     * Gets all datasets.
     *
     * @return the datasets list
     */
    public List<CjDataset> getDatasets() {
        return datasets;
    }

    @Override
    public void initFromJson(JsonValue json) {
        // Not implemented
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject json = new JsonObject();

        // Labels
        if (!labels.isEmpty()) {
            JsonArray labelsArr = new JsonArray();
            for (String label : labels) {
                labelsArr.add(label);
            }
            json.put("labels", labelsArr);
        }

        // Datasets
        JsonArray datasetsArr = new JsonArray();
        for (CjDataset ds : datasets) {
            datasetsArr.add(ds);
        }
        json.put("datasets", datasetsArr);

        return json;
    }
}
