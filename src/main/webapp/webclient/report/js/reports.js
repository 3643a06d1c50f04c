// Sends the length and period chosen in the Preferences box of the Reports Summary Page.
function Preferences(length, period)
{
	location.href = "/report/ReportsPreferences.do?Length=" + encodeURIComponent(length) + "&Period=" + encodeURIComponent(period);
}
