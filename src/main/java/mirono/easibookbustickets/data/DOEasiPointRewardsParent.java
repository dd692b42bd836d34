/*
 * Parses two HTML chart strings with Jsoup into lists of text/value pairs, and keeps the chart
 * note and the earning-rate object. The HTML setters must be called before the matching parse
 * method, and the list getters return null until their parse method has run. Each parse call
 * replaces its list with a new one.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DOEasiPointRewardsParent extends DoDummyParent {
	private RewardPointEarningRate RewardPointEarningRate;
	private String HTMLEasiPointChart;
	private String HTMLPeriodEarnedChart;
	
	private List<DOItemValueSet>periodEarnedChartList;
	private List<DOItemValueSet>easiPointChartList;
	private String easiPointChartNote;//表格下面的小字！！注意！！
	
	public String getAmountEarnedFrom4000Point(){
		if(easiPointChartList != null && !easiPointChartList.isEmpty()){
			for(int i = 0; i < easiPointChartList.size(); i++){
				// Matches the row whose first cell reads "4000", ignoring case, and returns its
				// second cell. Before parsing, or when no row matches, it returns "0".
				if(easiPointChartList.get(i).getText().equalsIgnoreCase("4000")){
					return easiPointChartList.get(i).getValue();
				}
			}
		}
		return "0";
	}
	
	public List<DOItemValueSet> getEasiPointChartList() {
		return easiPointChartList;
	}

	public String getEasiPointChartNote() {
		return easiPointChartNote;
	}

	public String getHTMLEasiPointChart() {
		return HTMLEasiPointChart;
	}

	public String getHTMLPeriodEarnedChart() {
		return HTMLPeriodEarnedChart;
	}

	public List<DOItemValueSet> getPeriodEarnedChartList() {
		return periodEarnedChartList;
	}

	public RewardPointEarningRate getRewardPointEarningRate() {
		return RewardPointEarningRate;
	}



	public void parseHTMLEasiPointChart(){
		easiPointChartList = new ArrayList<DOItemValueSet>();
		Element docEasiPointString = Jsoup.parse(HTMLEasiPointChart);

		// Header rows with exactly two th cells are added first, so they head the list.
		Elements headerElements = docEasiPointString.select("table thead tr");
		for (Element ele : headerElements) {
			Elements rowElements = ele.select("th");
			if(rowElements.size() == 2){
				easiPointChartList.add(new DOItemValueSet(rowElements.get(0)
						.text(), rowElements.get(1).text()));
			}
		}

		// This also matches rows inside thead, but those contain th cells rather than td, so they
		// add nothing here. Only rows with exactly two td cells become entries; other rows are
		// skipped.
		Elements tableElements = docEasiPointString.select("table tr");
		for (Element ele : tableElements) {
			Elements rowElements = ele.select("td");

			if(rowElements.size() == 2){
				String itemText = rowElements.get(0).text();
				String itemValue = rowElements.get(1).text();

				easiPointChartList.add(new DOItemValueSet(itemText, itemValue));
			}
		}

		// Only the first p.note element is used. If there is none, the note from an earlier parse
		// is kept.
		Element htmlNote = docEasiPointString.selectFirst("p.note");
		if(htmlNote !=null){
			easiPointChartNote = htmlNote.text();
		}		
	}

	public void parsePeriodEarnedChart(){
		periodEarnedChartList = new ArrayList<DOItemValueSet>();
		Element docPeriodEarnedStr = Jsoup.parse(HTMLPeriodEarnedChart);

		Elements periodEarnedElements = docPeriodEarnedStr.select("table tr");
		// The rows are selected before the headers, but the header loop runs first, so header
		// pairs still come before body pairs in the list. Unlike the other chart, no note is read.
		Elements headerPeriodEarnedElements = docPeriodEarnedStr.select("table thead tr");
		for (Element ele : headerPeriodEarnedElements) {
			Elements rowElements = ele.select("th");
			if(rowElements.size() == 2) {
				periodEarnedChartList.add(new DOItemValueSet(rowElements.get(0).text(), rowElements.get(1).text()));
			}
		}
		for (Element ele : periodEarnedElements) {
			Elements rowElements = ele.select("td");
			if(rowElements.size() == 2) {
				periodEarnedChartList.add(new DOItemValueSet(rowElements.get(0).text(), rowElements.get(1).text()));
			}
		}		
	}

	public void setHTMLEasiPointChart(String hTMLEasiPointChart) {
		HTMLEasiPointChart = hTMLEasiPointChart;
	}

	public void setHTMLPeriodEarnedChart(String hTMLPeriodEarnedChart) {
		HTMLPeriodEarnedChart = hTMLPeriodEarnedChart;
	}

	public void setRewardPointEarningRate(
			RewardPointEarningRate rewardPointEarningRate) {
		RewardPointEarningRate = rewardPointEarningRate;
	}
}
