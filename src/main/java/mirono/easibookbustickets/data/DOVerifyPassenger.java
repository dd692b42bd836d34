package mirono.easibookbustickets.data;

public class DOVerifyPassenger {
}
