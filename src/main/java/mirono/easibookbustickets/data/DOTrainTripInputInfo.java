package mirono.easibookbustickets.data;

public class DOTrainTripInputInfo {
}
