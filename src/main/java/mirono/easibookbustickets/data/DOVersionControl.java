package mirono.easibookbustickets.data;

public class DOVersionControl {
}
