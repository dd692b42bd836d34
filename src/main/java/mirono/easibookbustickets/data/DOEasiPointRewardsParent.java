package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;
import java.util.List;

import oj.c_2;

import rj.h_2;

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
		h_2 docEasiPointString = c_2.c(HTMLEasiPointChart);

		tj.c_2 headerElements = docEasiPointString.w0("table thead tr");
		for (Object ele : headerElements) {
			tj.c_2 rowElements = ((h_2) ele).w0("th");
			if(rowElements.size() == 2){
				easiPointChartList.add(new DOItemValueSet(((h_2) rowElements.get(0))
						.B0(), ((h_2) rowElements.get(1)).B0()));
			}
		}

		tj.c_2 tableElements = docEasiPointString.w0("table tr");
		for (Object ele : tableElements) {
			tj.c_2 rowElements = ((h_2) ele).w0("td");

			if(rowElements.size() == 2){
				String itemText = ((h_2) rowElements.get(0)).B0();
				String itemValue = ((h_2) rowElements.get(1)).B0();

				easiPointChartList.add(new DOItemValueSet(itemText, itemValue));
			}
		}

		h_2 htmlNote = docEasiPointString.x0("p.note");
		if(htmlNote !=null){
			easiPointChartNote = htmlNote.B0();
		}		
	}

	public void parsePeriodEarnedChart(){
		periodEarnedChartList = new ArrayList<DOItemValueSet>();
		h_2 docPeriodEarnedStr = c_2.c(HTMLPeriodEarnedChart);

		tj.c_2 periodEarnedElements = docPeriodEarnedStr.w0("table tr");
		tj.c_2 headerPeriodEarnedElements = docPeriodEarnedStr.w0("table thead tr");
		for (Object ele : headerPeriodEarnedElements) {
			tj.c_2 rowElements = ((h_2) ele).w0("th");
			if(rowElements.size() == 2) {
				periodEarnedChartList.add(new DOItemValueSet(((h_2) rowElements.get(0)).B0(), ((h_2) rowElements.get(1)).B0()));
			}
		}
		for (Object ele : periodEarnedElements) {
			tj.c_2 rowElements = ((h_2) ele).w0("td");
			if(rowElements.size() == 2) {
				periodEarnedChartList.add(new DOItemValueSet(((h_2) rowElements.get(0)).B0(), ((h_2) rowElements.get(1)).B0()));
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
